/*
 * Dispatches clicks from reward and source dialogs across ten numbered cases plus a default,
 * chosen by the action code. Case 0 shows a rewarded ad through the configured network, or through
 * a randomly picked one when the setting is "Auto". Case 2 opens a download in VLC, and the
 * remaining cases pass a URL or an option to MediaUtils or a presenter. Each case casts target,
 * data and extra to its own types, so the constructor arguments must match the action.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Random;

import app.download3.PlayerLauncher;
import intents.IntentBundles;
import episodes.EpisodeItem;
import media.AnimeItem;
import media.DownloadItem;
import app.media.MediaItem;
import app.episodes.Episode;
import quality.QualityOption;
import app.ui.CommentClickHandler;
import app.ui.InterstitialDialogHost;
import app.ui.RewardPresenter;
import settings.AppSettings;
import app.player.stream.CommentsPresenter;
import app.player.stream.SecondarySourceSelectionCallback;
import app.player.stream.SourceSelectionCallback;
import utils.MediaUtils;

public final class RewardClickListener implements View.OnClickListener {

    public final Object target;
    public final int action;

    public final Object data;
    public final Dialog dialog;
    /**
     * Second payload. Its type depends on the action; in case 6 it holds the quality-option list,
     * and data holds the media item.
     */
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Show a rewarded ad from the configured network
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                AnimeItem animeItem = (AnimeItem) this.data;
                MediaItem mediaItem = (MediaItem) this.extra;

                // The dialog is dismissed afterwards whichever network is named, and even when
                // none matches.
                String rewardNetwork = activity.settings.getConfig().getRewardNetwork();
                if ("UnityAds".equals(rewardNetwork)) {
                    UnityAds.show(activity, activity.settings.getConfig().getUnityShowId(),
                            new UnityShowListener(animeItem, mediaItem, activity));
                } else if ("Admob".equals(rewardNetwork)) {
                    activity.showAdmobAd(animeItem, mediaItem);
                } else if ("Facebook".equals(rewardNetwork)) {
                    activity.showFacebookAd(animeItem, mediaItem);
                } else if ("Appodeal".equals(rewardNetwork)) {
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(
                            new AnimeRewardedVideoListener(animeItem, mediaItem, activity));
                } else if ("Auto".equals(rewardNetwork)) {
                    // nextInt(4) yields 0 to 3. The value 1 picks UnityAds and 3 picks Facebook,
                    // while 0 or 2 picks AdMob, so AdMob is chosen about half the time.
                    int rand = new Random().nextInt(4);
                    if (rand != 1) {
                        if (rand != 3) {
                            activity.showAdmobAd(animeItem, mediaItem);
                        } else {
                            activity.showFacebookAd(animeItem, mediaItem);
                        }
                    } else {
                        UnityAds.show(activity, activity.settings.getConfig().getUnityShowId(),
                                new UnityShowListener(animeItem, mediaItem, activity));
                    }
                }
                this.dialog.dismiss();
                return;

            case 1:
                DialogHost adapter = (DialogHost) this.target;
                String selectedUrl = (String) this.data;
                Episode episodeData = (Episode) this.extra;
                // The URL arrives directly as data. The adapter's movie and the episode are passed
                // together, with a true flag.
                MediaUtils.launchAction(adapter.context, selectedUrl, adapter.movie,
                        adapter.settingsProvider, episodeData, true);
                this.dialog.dismiss();
                return;

            case 2:
                // Open in VLC, or its store page if VLC is missing
                PlayerLauncher launcher =
                        (PlayerLauncher) this.target;
                DownloadItem downloadItem = (DownloadItem) this.data;
                Context context = (Context) this.extra;

                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                // The download's own URL is played, with its title and poster added as extras.
                vlcIntent.setDataAndType(Uri.parse(downloadItem.url), "video/*");
                vlcIntent.setPackage("org.videolan.vlc");
                vlcIntent.putExtra("title", downloadItem.getTitle());
                Bundle bundle = IntentBundles.create(vlcIntent, "poster", downloadItem.getPoster());
                // The launcher's settings and the header bundle pass through i_2.e before the
                // bundle is attached under both header keys.
                com.google.firebase.components.i_2.e(
                        launcher.settings, bundle, "User-Agent");
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                vlcIntent.putExtra("headers", bundle);
                vlcIntent.putExtra("secure_uri", true);
                try {
                    context.startActivity(vlcIntent);
                    this.dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    com.google.android.exoplayer2.source.w_2.c(
                            "market://details?id=org.videolan.vlc", marketIntent, context, marketIntent);
                }
                return;

            case 3:
                CommentClickHandler.Callbacks handler =
                        (CommentClickHandler.Callbacks) this.target;
                String url = (String) this.data;
                MediaItem mediaItem2 = (MediaItem) this.extra;
                // The first episode of the first season is used. It throws
                // IndexOutOfBoundsException if the media has no seasons or episodes.
                Episode epItem =
                        mediaItem2.getSeasons().get(0).getEpisodes().get(0);
                MediaUtils.launchMedia(handler.this$0.context, url, epItem, handler.this$0.settings);
                this.dialog.hide();
                return;

            case 4:
                CommentClickHandler.Callbacks.ItemPicker itemPicker =
                        (CommentClickHandler.Callbacks.ItemPicker) this.target;
                ArrayList<QualityOption> qualityOptions4 = (ArrayList<QualityOption>) this.data;
                MediaItem mediaItem4 = (MediaItem) this.extra;

                // Context and settings are reached two levels out, through this$1 and then this$0.
                android.content.Context castCtx = itemPicker.this$1.this$0.context;
                String selectedStreamUrl = qualityOptions4.get(0).url;
                AppSettings castSettings = itemPicker.this$1.this$0.settings;
                Episode firstEpisodeItem = mediaItem4.getSeasons().get(0).getEpisodes().get(0);
                MediaUtils.launchMedia(castCtx, selectedStreamUrl, firstEpisodeItem, castSettings);
                this.dialog.hide();
                return;

            case 5:
                RewardPresenter.RewardAdHandler rewardHandler =
                        (RewardPresenter.RewardAdHandler) this.target;
                // The episode URL arrives as a string in data, so no option lookup is made.
                String episodeUrl = (String) this.data;
                MediaItem mediaItem5 = (MediaItem) this.extra;
                RewardPresenter rewardPresenter = rewardHandler.this$0;
                MediaUtils.launchPlayer(rewardPresenter.context, episodeUrl, mediaItem5, rewardPresenter.settings);
                this.dialog.hide();
                return;

            case 6:
                InterstitialDialogHost dialogHost =
                        (InterstitialDialogHost) this.target;
                MediaItem mediaItem6 = (MediaItem) this.data;
                ArrayList<QualityOption> qualityOptions6 = (ArrayList<QualityOption>) this.extra;

                // Only the first quality option is read here. startDownload receives index 0, the
                // media item and that URL.
                String selectedUrl6 = qualityOptions6.get(0).url;
                dialogHost.dialogHost.startDownload(0, mediaItem6, selectedUrl6);
                this.dialog.hide();
                return;

            case 7:
                MovieDetailsActivity movieActivity =
                        (MovieDetailsActivity) this.target;
                String url7 = (String) this.data;
                MediaItem mediaItem7 = (MediaItem) this.extra;
                // Note that launchSearch takes the media and settings before the URL.
                MediaUtils.launchSearch(movieActivity, mediaItem7, movieActivity.settings, url7);
                this.dialog.hide();
                return;

            case 8:
                CommentsPresenter.CommentsDialogListener.ActionOwner commentOwner =
                        (CommentsPresenter.CommentsDialogListener.ActionOwner) this.target;
                MediaItem commentMediaItem = (MediaItem) this.extra;
                AnimeItem commentAnimeItem = (AnimeItem) this.data;

                // The name of the first episode item is passed along with index 0, so the media
                // must have at least one episode item.
                String episodeName = commentMediaItem.getEpisodeItems().get(0).getName();
                CommentsPresenter.CommentsDialogListener.showOption(
                        commentOwner.this$1, commentMediaItem, 0, commentAnimeItem, episodeName);
                this.dialog.hide();
                return;

            case 9:
                SourceSelectionCallback selectionCallback =
                        (SourceSelectionCallback) this.target;
                ArrayList<QualityOption> qualityOptions9 = (ArrayList<QualityOption>) this.data;
                MediaItem mediaItem9 = (MediaItem) this.extra;

                // Context and settings come from the callback's owner, two levels out.
                CommentsPresenter.CommentsDialogListener.ActionOwner obs = selectionCallback.owner;
                Context obsContext = obs.this$1.this$0.context;
                String streamUrl9 = qualityOptions9.get(0).url;
                AppSettings obsSettings = obs.this$1.this$0.settings;
                MediaUtils.launchSearch(obsContext, mediaItem9, obsSettings, streamUrl9);
                this.dialog.hide();
                return;

            default:
                SecondarySourceSelectionCallback secondaryCallback =
                        (SecondarySourceSelectionCallback) this.target;
                ArrayList<QualityOption> qualityOptionsA = (ArrayList<QualityOption>) this.data;
                MediaItem mediaItemA = (MediaItem) this.extra;

                CommentsPresenter.CommentsDialogListener.ActionOwner ownerA = secondaryCallback.owner;
                Context ctxA = ownerA.this$1.this$0.context;
                String streamUrlA = qualityOptionsA.get(0).url;
                AppSettings settingsA = ownerA.this$1.this$0.settings;
                // The stream URL of the first option goes to launchOption.
                EpisodeItem firstEpisodeA = mediaItemA.getEpisodeItems().get(0);
                MediaUtils.launchOption(ctxA, streamUrlA, mediaItemA, settingsA);
                this.dialog.hide();
                return;
        }
    }

    /**
     * Fixed to action 8. The media item is stored as extra and the anime as data, matching the
     * casts in case 8.
     */
    public RewardClickListener(CommentsPresenter.CommentsDialogListener.ActionOwner actionOwner,
                               MediaItem media, AnimeItem anime, Dialog dialog) {
        this.action = 8;
        this.target = actionOwner;
        this.extra = media;
        this.data = anime;
        this.dialog = dialog;
    }

    /**
     * General form: action selects the case, and the three objects must carry the types that case
     * casts them to.
     */
    public RewardClickListener(Object target, Object data, Object extra, Dialog dialog,
                               int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
    }
}
