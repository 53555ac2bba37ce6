package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.animes.AnimeEpisodesAdapter;

import java.util.ArrayList;

import app.player.stream.CommentsPresenter;
import media.AnimeItem;
import app.media.MediaItem;
import quality.QualityOption;
import intents.IntentExtras;
import adhost.AdHostOwner;
import app.episodes.Episode;
import app.episodes.StreamLink;
import app.models.HomeResponse;
import utils.Tools;
import videos.VideoSource;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    /**
     * Must be within the bounds of the list it selects from: episode videos for kinds 0, 2 and the
     * default, and quality options for kind 1.
     */
    public final int index;
    public final Object dialog;

    public ExternalPlayerClickListener(int index, int kind, Object owner, Object item, Object dialog) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        int location = this.index;
        Object dialog = this.dialog;
        Object item = this.item;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    AnimeDetailsActivity.PlayerLauncher sourceObserveru = (AnimeDetailsActivity.PlayerLauncher) owner;
                    HomeResponse mediaItemu = (HomeResponse) item;
                    Dialog dialogur = (Dialog) dialog;
                    Intent mxplayeru = new Intent(Intent.ACTION_VIEW);
                    // The link is the video at index within the first episode; data and type are
                    // set in one call because setData and setType each clear the other.
                    mxplayeru.setDataAndType(
                            Uri.parse(((StreamLink) ((Episode) mediaItemu.getEpisodes().get(0)).getVideos()
                                    .get(location)).getLink()), "video/*");
                    // Pinning the package skips the app chooser, so a missing app raises
                    // ActivityNotFoundException and reaches the catch below.
                    mxplayeru.setPackage("com.mxtech.videoplayer.ad");
                    mxplayeru.putExtra("title", (((Episode) mediaItemu.getEpisodes().get(0)).getName()));
                    mxplayeru.putExtra("poster", (((Episode) mediaItemu.getEpisodes().get(0)).getPoster()));
                    Bundle judhar33 = new Bundle();
                    AnimeDetailsActivity activity = sourceObserveru.val$e;
                    com.google.firebase.components.i_2.e(activity.settingsManager, judhar33, "User-Agent");
                    // The same bundle goes under two keys, so a receiver reading either name gets
                    // the headers.
                    mxplayeru.putExtra("android.media.intent.extra.HTTP_HEADERS", judhar33);
                    mxplayeru.putExtra("headers", judhar33);
                    mxplayeru.putExtra("secure_uri", true);
                    // The dialog is hidden after a successful launch, or when neither the player
                    // nor its store page can open; when only the store page opens, the dialog
                    // stays visible.
                    try {
                        activity.startActivity(mxplayeru);
                        dialogur.hide();
                    } catch (ActivityNotFoundException e) {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        try {
                            activity.startActivity(marketIntent);
                        } catch (ActivityNotFoundException ignored) {
                            dialogur.hide();
                        }
                    }
                    return;
                }
            case 1:
                {
                    AnimeEpisodesAdapter adapter = (AnimeEpisodesAdapter) owner;
                    ArrayList items = (ArrayList) item;
                    // For this kind, item holds the quality list and the dialog field holds the
                    // anime, so index picks a quality URL rather than an episode video.
                    AnimeItem anime = (AnimeItem) dialog;
                    Intent xplayer = new Intent(Intent.ACTION_VIEW);
                    xplayer.setDataAndType(Uri.parse(((QualityOption) items.get(location)).url), "video/*");
                    xplayer.setPackage("com.instantbits.cast.webvideo");
                    xplayer.putExtra("title", anime.getTitle());
                    // The returned bundle receives the Referer and User-Agent entries below and is
                    // then attached as the header extras.
                    Bundle bundle = IntentExtras.putExtraAndCreateBundle(xplayer, "poster",
                            anime.getPosterPath());
                    AnimeDetailsActivity.PlayerLauncher launcher = adapter.launcher;
                    com.google.firebase.components.i_2.e(launcher.val$e.settingsManager, bundle, "Referer");
                    AnimeDetailsActivity activity = launcher.val$e;
                    // User-Agent is written straight from settings here, whereas kind 0 fills it
                    // through the helper call.
                    bundle.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
                    xplayer.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    xplayer.putExtra("headers", bundle);
                    xplayer.putExtra("secure_uri", true);
                    // This kind has no dialog to hide, and a failed store launch is ignored.
                    try {
                        activity.startActivity(xplayer);
                    } catch (ActivityNotFoundException ex) {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        try {
                            activity.startActivity(marketIntent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                    return;
                }
            case 2:
                {
                    AdHostOwner.DefaultAdHost adHost = (AdHostOwner.DefaultAdHost) owner;
                    MediaItem mediaItm = (MediaItem) item;
                    Dialog animeEpisodesBottomSheet = (Dialog) dialog;
                    // The video at index must be an EpisodeItem; it is passed with its index, and
                    // the bottom sheet is hidden afterwards.
                    adHost.onVideoSelected(mediaItm, location, (episodes.EpisodeItem) mediaItm.getVideos().get(location));
                    animeEpisodesBottomSheet.hide();
                    return;
                }
            default:
                {
                    CommentsPresenter.CommentsDialogListener.EpisodeResultObserver observer = (CommentsPresenter.CommentsDialogListener.EpisodeResultObserver) owner;
                    HomeResponse response = (HomeResponse) item;
                    Dialog shownDialog = (Dialog) dialog;
                    CommentsPresenter.CommentsDialogListener listener = observer.this$1;
                    // Used for any kind other than 0 to 2; the link is the video at index in the
                    // first episode, passed with that episode and the outer settings.
                    Tools.openEpisodeInMxPlayer(listener.this$0.context, ((StreamLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(location)).getLink(), (Episode) response.getEpisodes().get(0),
                            listener.this$0.settingsManager);
                    shownDialog.hide();
                    return;
                }
        }
    }
}
