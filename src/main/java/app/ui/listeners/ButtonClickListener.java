/*
 * Handles clicks in source-quality and ad dialogs, dispatching on an action code across thirteen
 * numbered cases plus a default. Most cases cast target, data and extra, take the QualityOption
 * URL at position, and hand it to a MediaUtils launcher along with the context and settings
 * reached through the target's enclosing objects. Case 0 opens the stream in VLC, case 5 shows an
 * interstitial from the ad network named in the app config, and case 8 passes the choice to
 * startDownload. Three constructors fill the same fields; the third fixes the action to 8.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.animes.AnimeEpisodesAdapter;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.player.ads.AdMobInterstitialLoader;
import app.player.ads.AppLovinAdListener;
import ads.AppNextClickedCallback;
import ads.AppNextClosedCallback;
import ads.AppNextErrorCallback;
import ads.AppNextLoadedCallback;
import ads.AppNextOpenedCallback;
import app.player.ads.AppodealInterstitialListener2;
import app.player.ads.FacebookInterstitialListener;
import app.player.ads.EpisodesAdapter;
import app.player.ads.IronSourceAdListener;
import app.player.ads.UnityLoadListener2;
import app.player.ads.VungleAdListener;
import app.player.ads.VungleRewardListener;
import ads.callbacks.EpisodeDetailsHolder;
import ads.callbacks.SerieSourcePresenter;
import adhost.AdHostOwner;
import intents.IntentBundles;
import episodes.EpisodeItem;
import media.AnimeItem;
import app.media.MediaItem;
import app.episodes.Episode;
import quality.QualityOption;
import app.models.HomeResponse;
import app.ui.AnimeSourceHolder;
import app.ui.AnimeSourcePresenter;
import app.ui.CommentClickHandler;
import app.ui.StreamSourceObserver;
import settings.AppSettings;
import app.player.stream.CommentsHolder;
import app.player.stream.CommentsHolderTwo;
import app.player.stream.CommentsPresenter;
import utils.MediaUtils;

import java.util.ArrayList;

public final class ButtonClickListener implements View.OnClickListener {

    public final Object target;

    /**
     * Chooses the switch branch. Values 0 to 12 have explicit cases, and anything else runs the
     * default case, which expects a CommentsHolderTwo target.
     */
    public final int action;

    public final Object data;

    /**
     * Index into the quality-option list or stream-link list that the chosen case reads. It is not
     * bounds-checked, so an out-of-range value throws before the dialog is touched.
     */
    public final int position;

    /**
     * A second payload whose type depends on the action: an AnimeItem, MediaItem, Episode or
     * HomeResponse.
     */
    public final Object extra;

    public final Dialog dialog;



    @Override
    public final void onClick(View view) {
        // Each case ends in a return, so no case falls through to the next.
        switch (this.action) {
            case 0:
                // Open the selected source in VLC, or its store page if VLC is missing
                AnimeEpisodesAdapter episodeViewHolder =
                        (AnimeEpisodesAdapter) this.target;
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) this.data;
                AnimeItem animeItem = (AnimeItem) this.extra;

                // The MIME type is set with the data in one call, because setData and setType each
                // clear the other.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(qualityOptions.get(this.position).url), "video/*");
                // Restricting the intent to the VLC package skips the chooser. If VLC is not
                // installed, startActivity throws ActivityNotFoundException, which the fallback
                // below catches.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", animeItem.getTitle());
                Bundle bundle = IntentBundles.create(intent, "poster", animeItem.getPoster());
                AnimeDetailsActivity activity = episodeViewHolder.binder.val$e;
                // The settings and the header bundle pass through i_2.e before the bundle is
                // attached to the intent below.
                com.google.firebase.components.i_2.e(activity.settings, bundle, "User-Agent");
                // The same bundle goes under both the platform HTTP-headers key and a plain
                // "headers" key, so a player reading either key receives it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only when VLC starts. If it does not, the store page for
                // VLC is tried instead. When that launch succeeds the dialog stays visible, and
                // the dialog is hidden only if the store launch also fails.
                try {
                    activity.startActivity(intent);
                    this.dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        activity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                        this.dialog.hide();
                    }
                }
                return;

            case 1:
                AnimeSourceHolder sourceHolder =
                        (AnimeSourceHolder) this.target;
                ArrayList<QualityOption> qualityOptions2 = (ArrayList<QualityOption>) this.data;
                MediaItem mediaItem = (MediaItem) this.extra;

                AnimeSourcePresenter.AdTracker handler = sourceHolder.handler;
                // Context and settings come from the presenter that owns the tracker, reached
                // through handler.outer.
                MediaUtils.launchPlayer(handler.outer.context,
                        qualityOptions2.get(this.position).url, mediaItem, handler.outer.settings);
                this.dialog.hide();
                return;

            case 2:
                StreamSourceObserver streamSourceObserver =
                        (StreamSourceObserver) this.target;
                HomeResponse homeResponse =
                        (HomeResponse) this.data;

                AnimeSourcePresenter.AdTracker streamHandler = streamSourceObserver.owner;
                // The URL is the stream link at position of the response's first episode. A
                // response with no episodes throws IndexOutOfBoundsException here.
                MediaUtils.launchStream(streamHandler.outer.context,
                        homeResponse.getEpisodes().get(0).getStreamLinks().get(this.position).getUrl(),
                        (MediaItem) this.extra, streamHandler.outer.settings);
                this.dialog.hide();
                return;

            case 3:
                CommentClickHandler.Callbacks.PresenterCallback itemPickerAction =
                        (CommentClickHandler.Callbacks.PresenterCallback) this.target;
                ArrayList<QualityOption> qualityOptions3 = (ArrayList<QualityOption>) this.data;
                MediaItem mediaItem3 = (MediaItem) this.extra;

                CommentClickHandler.Callbacks mediaHandler = itemPickerAction.val$q;
                // The chosen quality URL is played against the first episode of the first season,
                // which must exist.
                Episode firstEpisode = mediaItem3.getSeasons().get(0).getEpisodes().get(0);
                MediaUtils.launchEpisode(mediaHandler.this$0.context, qualityOptions3.get(this.position).url,
                        firstEpisode, mediaHandler.this$0.settings);
                this.dialog.hide();
                return;

            case 4:
                CommentClickHandler.Callbacks.SourceHolder callbackHolder =
                        (CommentClickHandler.Callbacks.SourceHolder) this.target;
                ArrayList<QualityOption> qualityOptions4 = (ArrayList<QualityOption>) this.data;
                MediaItem mediaItem4 = (MediaItem) this.extra;

                CommentClickHandler.Callbacks callbackOwner = callbackHolder.this$1;
                android.content.Context callbackCtx = callbackOwner.this$0.context;
                AppSettings callbackSettings = callbackOwner.this$0.settings;
                // The context and settings come from the handler two levels out.
                EpisodeItem episodeItem = mediaItem4.getEpisodeItems().get(this.position);
                MediaUtils.launchOption(callbackCtx, qualityOptions4.get(0).url,
                        mediaItem4, callbackSettings);
                this.dialog.hide();
                return;

            case 5:
                // Show an interstitial from the configured ad network
                EpisodesAdapter.EpisodeViewHolder adCallback =
                        (EpisodesAdapter.EpisodeViewHolder) this.target;
                Context context = (Context) this.data;
                Episode episodeArg = (Episode) this.extra;

                EpisodesAdapter adManager = adCallback.this$0;
                // The network name from the config is compared case by case. Only the AppLovin
                // name comes from a string resource; the others are literal strings, so the
                // comparison is case-sensitive against those exact spellings.
                String networkName = adManager.settings.getConfig().getAdNetwork();
                if (context.getString(R.string.applovin).equals(networkName)) {
                    // AppLovin, UnityAds and Admob check for a null id and show the "not ready"
                    // message instead of an ad. The other networks use their id without a check.
                    if (adManager.settings.getConfig().getApplovinId() == null) {
                        MediaUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        adManager.applovinAd.showAd();
                        // The listener carries position, context, episode and holder, so the
                        // follow-up after the ad can act on the chosen entry.
                        adManager.applovinAd.setListener(new AppLovinAdListener(
                                this.position, context, episodeArg, adCallback));
                    }
                } else if ("Vungle".equals(networkName)) {
                    // The same Vungle id is used for both the load and the play call. The reward
                    // listener receives the click's position and episode.
                    Vungle.loadAd(adManager.settings.getConfig().getVungleId(), new VungleAdListener());
                    Vungle.playAd(adManager.settings.getConfig().getVungleId(), new AdConfig(),
                            new VungleRewardListener(this.position, context, episodeArg, adCallback));
                } else if ("Ironsource".equals(networkName)) {
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(
                            new IronSourceAdListener(this.position, context, episodeArg, adCallback));
                } else if ("AppNext".equals(networkName)) {
                    // A new AppNext interstitial is built on each click. Of its five callbacks,
                    // only the closed callback receives the position, context, episode and holder;
                    // the others are created with the argument 0.
                    Interstitial interstitial = new Interstitial(context,
                            adManager.settings.getConfig().getAppnextId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    AppNextLoadedCallback loadedCallback = new AppNextLoadedCallback(0);
                    interstitial.setOnAdLoadedCallback(loadedCallback);
                    AppNextOpenedCallback openedCallback = new AppNextOpenedCallback(0);
                    interstitial.setOnAdOpenedCallback(openedCallback);
                    AppNextClickedCallback clickedCallback = new AppNextClickedCallback(0);
                    interstitial.setOnAdClickedCallback(clickedCallback);
                    AppNextClosedCallback closedCallback = new AppNextClosedCallback(
                            this.position, context, episodeArg, adCallback);
                    interstitial.setOnAdClosedCallback(closedCallback);
                    AppNextErrorCallback errorCallback = new AppNextErrorCallback(0);
                    interstitial.setOnAdErrorCallback(errorCallback);
                } else if ("UnityAds".equals(networkName)) {
                    if (adManager.settings.getConfig().getUnityId() == null) {
                        MediaUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(adManager.settings.getConfig().getUnityId(),
                                new UnityLoadListener2(this.position, context, episodeArg, adCallback));
                    }
                } else if ("Admob".equals(networkName)) {
                    if (adManager.settings.getConfig().getAdmobId() == null) {
                        MediaUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // AdMob loads asynchronously, and the loader callback holds the position
                        // and episode for use once the ad arrives.
                        InterstitialAd.load(context, adManager.settings.getConfig().getAdmobId(),
                                adRequest, new AdMobInterstitialLoader(
                                        this.position, context, episodeArg, adCallback));
                    }
                } else if ("Facebook".equals(networkName)) {
                    com.facebook.ads.InterstitialAd fbInterstitial = new com.facebook.ads.InterstitialAd(
                            context, adManager.settings.getConfig().getFacebookId());
                    FacebookInterstitialListener fbListener = new FacebookInterstitialListener(
                            adCallback, fbInterstitial, episodeArg, this.position, context);
                    com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig fbConfig =
                            fbInterstitial.buildLoadAdConfig().withAdListener(fbListener).build();
                    // The Facebook listener is bound to this interstitial instance through the
                    // load config before loading starts.
                    fbInterstitial.loadAd(fbConfig);
                } else if ("Appodeal".equals(networkName)) {
                    // For Appodeal this branch only registers interstitial callbacks; no show call
                    // is made here.
                    Appodeal.setInterstitialCallbacks(
                            new AppodealInterstitialListener2(this.position, context, episodeArg, adCallback));
                }
                // The dialog is dismissed on every path, including a null id, and including an
                // unrecognised network name that matches no branch and shows no ad.
                this.dialog.dismiss();
                return;

            case 6:
                AdHostOwner.DefaultAdHost.StreamPicker streamPickerOwner =
                        (AdHostOwner.DefaultAdHost.StreamPicker) this.target;
                ArrayList<QualityOption> qualityOptions6 = (ArrayList<QualityOption>) this.data;
                MediaItem mediaItem6 = (MediaItem) this.extra;

                AdHostOwner.DefaultAdHost streamOwner = streamPickerOwner.val$b;
                AdHostOwner adHostOwner = streamOwner.this$0;
                Episode firstEpisode6 = mediaItem6.getSeasons().get(0).getEpisodes().get(0);
                // Launches the quality URL at position against the first episode of the first
                // season, through launchMedia.
                MediaUtils.launchMedia(adHostOwner.context, qualityOptions6.get(this.position).url,
                        firstEpisode6, adHostOwner.settings);
                this.dialog.hide();
                return;

            case 7:
                AdHostOwner.DefaultAdHost.QualityPicker qualityPickerOwner =
                        (AdHostOwner.DefaultAdHost.QualityPicker) this.target;
                ArrayList<QualityOption> options7 = (ArrayList<QualityOption>) this.data;
                MediaItem media7 = (MediaItem) this.extra;

                AdHostOwner.DefaultAdHost qualityOwner = qualityPickerOwner.val$b;
                AdHostOwner qualityHost = qualityOwner.this$0;
                Episode firstEpisode7 = media7.getSeasons().get(0).getEpisodes().get(0);
                // Same selection as case 6, but routed to launchDownload.
                MediaUtils.launchDownload(qualityHost.context, options7.get(this.position).url,
                        firstEpisode7, qualityHost.settings);
                this.dialog.hide();
                return;

            case 8:
                AdHostOwner.DefaultAdHost.SourceStarter sourceStarter =
                        (AdHostOwner.DefaultAdHost.SourceStarter) this.target;
                MediaItem selectedMedia = (MediaItem) this.extra;
                ArrayList<QualityOption> options8 = (ArrayList<QualityOption>) this.data;

                // Passes both the newly chosen option URL and the media's current source URL, so
                // startDownload receives both.
                String selectedUrl = options8.get(this.position).url;
                String currentUrl = selectedMedia.getSourceUrl();
                sourceStarter.this$1.startDownload(selectedMedia, selectedUrl, currentUrl);
                this.dialog.hide();
                return;

            case 9:
                AdHostOwner.DefaultAdHost.DownloadStarter downloadStarter =
                        (AdHostOwner.DefaultAdHost.DownloadStarter) this.target;
                ArrayList<QualityOption> qualityOptions9 = (ArrayList<QualityOption>) this.data;
                MediaItem mediaItem9 = (MediaItem) this.extra;

                AdHostOwner.DefaultAdHost downloadHost = downloadStarter.this$1;
                android.content.Context downloadCtx = downloadHost.this$0.context;
                AppSettings downloadSettings = downloadHost.this$0.settings;
                // Context and settings are reached through the download host's outer object.
                EpisodeItem firstEpisodeItem = mediaItem9.getEpisodeItems().get(this.position);
                MediaUtils.launchExtra(downloadCtx, qualityOptions9.get(0).url,
                        mediaItem9, downloadSettings);
                this.dialog.hide();
                return;

            case 10:
                SerieSourcePresenter.Holder.HolderAction holderAction =
                        (SerieSourcePresenter.Holder.HolderAction) this.target;
                ArrayList<QualityOption> qualityOptions10 = (ArrayList<QualityOption>) this.data;
                // Here extra is an Episode rather than a MediaItem, so no first-season lookup is
                // needed.
                Episode episode10 = (Episode) this.extra;

                SerieSourcePresenter.Holder actionOwner = holderAction.this$1;
                android.content.Context actionCtx = actionOwner.this$0.context;
                AppSettings actionSettings = actionOwner.this$0.settings;
                MediaUtils.launchDownload(actionCtx, qualityOptions10.get(this.position).url,
                        episode10, actionSettings);
                this.dialog.hide();
                return;

            case 11:
                EpisodeDetailsHolder episodeDetailsHolder =
                        (EpisodeDetailsHolder) this.target;
                ArrayList<QualityOption> qualityOptions11 = (ArrayList<QualityOption>) this.data;
                MediaItem mediaItem11 = (MediaItem) this.extra;

                // The activity serves as both the launch context and the source of the settings.
                EpisodeDetailsActivity activity11 = episodeDetailsHolder.activity;
                MediaUtils.launchPlayer(activity11, qualityOptions11.get(this.position).url,
                        mediaItem11, activity11.settings);
                this.dialog.hide();
                return;

            case 12:
                CommentsHolder commentsHolder =
                        (CommentsHolder) this.target;
                ArrayList<QualityOption> qualityOptions12 = (ArrayList<QualityOption>) this.data;
                HomeResponse homeResponse12 = (HomeResponse) this.extra;

                CommentsPresenter.CommentsDialogListener.ActionOwner commentOwner = commentsHolder.observer;
                AppSettings commentSettings = commentOwner.this$1.this$0.settings;
                android.content.Context commentCtx = commentOwner.this$1.this$0.context;
                // Always uses the response's first episode, which must be present.
                Episode episode12 = homeResponse12.getEpisodes().get(0);
                MediaUtils.launchEpisode(commentCtx, qualityOptions12.get(this.position).url,
                        episode12, commentSettings);
                this.dialog.hide();
                return;

            default:
                CommentsHolderTwo commentsHolderTwo =
                        (CommentsHolderTwo) this.target;
                ArrayList<QualityOption> qualityOptions13 = (ArrayList<QualityOption>) this.data;
                HomeResponse homeResponse13 = (HomeResponse) this.extra;

                CommentsPresenter.CommentsDialogListener.ActionOwner commentOwner13 = commentsHolderTwo.observer;
                AppSettings commentSettings13 = commentOwner13.this$1.this$0.settings;
                android.content.Context commentCtx13 = commentOwner13.this$1.this$0.context;
                // Same lookup as case 12, but the URL goes to launchDownload instead of
                // launchEpisode.
                Episode episode13 = homeResponse13.getEpisodes().get(0);
                MediaUtils.launchDownload(commentCtx13, qualityOptions13.get(this.position).url,
                        episode13, commentSettings13);
                this.dialog.hide();
                return;
        }
    }



    /**
     * Both general constructors set the same fields. They differ only in whether extra or position
     * comes third.
     */
    public ButtonClickListener(Object target, Object data, Object extra, int position,
                               Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.position = position;
        this.dialog = dialog;
    }

    public ButtonClickListener(Object target, Object data, int position, Object extra,
                               Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * Fixed to action 8. The media item is stored as extra and the option list as data, matching
     * the casts in case 8.
     */
    public ButtonClickListener(AdHostOwner.DefaultAdHost.SourceStarter sourceStarter, MediaItem mediaItem, ArrayList<QualityOption> qualityOptions, int position, Dialog dialog) {
        this.action = 8;
        this.target = sourceStarter;
        this.extra = mediaItem;
        this.data = qualityOptions;
        this.position = position;
        this.dialog = dialog;
    }
}
