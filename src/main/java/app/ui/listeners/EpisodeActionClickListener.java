/*
 * Handles a click on one entry of a choice dialog, where the integer action picks the branch and
 * the three Object fields are cast to the types that branch expects. Most branches read the
 * quality option at position from the data list, pass its url and an episode to a MediaUtils play,
 * open or download call, then close the dialog. Action 5 instead starts an ad from the network
 * named in settings and hands position, context, episode and holder to the ad listener. A field of
 * the wrong type for its action fails with ClassCastException at the cast.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.pritavan.R;
import com.pritavan.ui.seriedetails.SeasonDownloadListener;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

public final class EpisodeActionClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Any action other than 0 to 8 falls to the default branch, which casts target to
        // StreamSelectCallback.
        switch (this.action) {
            case 0: {
                EpisodeActionHolder actionHolder = (EpisodeActionHolder) this.target;
                // options.get(position) throws IndexOutOfBoundsException when position is outside
                // the list, in this and every branch that indexes a list.
                ArrayList options = (ArrayList) this.data;
                app.episodes.Episode episode = (app.episodes.Episode) this.payload;
                DialogHost.EpisodeViewHolder holder = actionHolder.outer;
                // Plays the chosen quality's url for the payload episode, using the context and
                // settings provider of the holder's adapter.
                utils.MediaUtils.playEpisode(holder.adapter.context, ((quality.QualityOption) options.get(position)).url, episode, holder.adapter.settingsProvider);
                // hide keeps the Dialog so it can be shown again; dismiss, used in actions 5 and
                // 8, releases it.
                dialog.hide();
                break;
            }
            case 1: {
                ServerPickCallback callback = (ServerPickCallback) this.target;
                ArrayList options = (ArrayList) this.data;
                app.episodes.Episode episode = (app.episodes.Episode) this.payload;
                DialogHost.EpisodeViewHolder holder = callback.owner;
                // Same selection as action 0, but the url goes to downloadEpisode.
                utils.MediaUtils.downloadEpisode(holder.adapter.context, ((quality.QualityOption) options.get(position)).url, episode, holder.adapter.settingsProvider);
                dialog.hide();
                break;
            }
            case 2: {
                app.ui.QualitySelectListener listener = (app.ui.QualitySelectListener) this.target;
                ArrayList options = (ArrayList) this.data;
                app.media.MediaItem item = (app.media.MediaItem) this.payload;
                // Context and settings come from the outer adapter of an app.ui.EpisodeAdapter
                // holder, not a DialogHost one.
                app.ui.EpisodeAdapter.EpisodeViewHolder holder = listener.host;
                utils.MediaUtils.playMediaItem(holder.outer.context, ((quality.QualityOption) options.get(position)).url, item, holder.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 3: {
                app.ui.CommentClickHandler.Callbacks.ItemLoader loader = (app.ui.CommentClickHandler.Callbacks.ItemLoader) this.target;
                ArrayList options = (ArrayList) this.data;
                app.media.MediaItem media = (app.media.MediaItem) this.payload;
                app.ui.CommentClickHandler.Callbacks callbacks = loader.callbacks;
                // The media item is reduced to the first episode of its first season; an empty
                // season or episode list fails at get(0).
                utils.MediaUtils.openEpisode(callbacks.outer.context, ((quality.QualityOption) options.get(position)).url, (app.episodes.Episode) ((seasons.MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0),
                        callbacks.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 4: {
                app.ui.CommentClickHandler.Callbacks.ItemPicker picker = (app.ui.CommentClickHandler.Callbacks.ItemPicker) this.target;
                ArrayList options = (ArrayList) this.data;
                app.media.MediaItem media = (app.media.MediaItem) this.payload;
                app.ui.CommentClickHandler.Callbacks callbacks = picker.outer;
                // Download counterpart of action 3, with the same first-season, first-episode
                // choice.
                utils.MediaUtils.downloadEpisode(callbacks.outer.context, ((quality.QualityOption) options.get(position)).url, (app.episodes.Episode) ((seasons.MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0),
                        callbacks.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 5: {
                app.player.ads.EpisodesAdapter.EpisodeViewHolder holder = (app.player.ads.EpisodesAdapter.EpisodeViewHolder) this.target;
                Context context = (Context) this.data;
                app.episodes.Episode episode = (app.episodes.Episode) this.payload;
                app.player.ads.EpisodesAdapter adapter = holder.outer;
                // Each branch calls equals on a string resource with this name, so a null or
                // unknown name matches no branch and only the dialog is dismissed.
                String network = adapter.settingsManager.getSettings().getDefaultNetworkAds();
                if (context.getString(R.string.applovin).equals(network)) {
                    // The AppLovin branch shows the adapter's applovinAd and gives its listener
                    // the position, context, episode and holder.
                    adapter.applovinAd.showAd();
                    adapter.applovinAd.setListener(new app.player.ads.AppLovinAdListener(position, context, episode, holder));
                } else {
                    boolean isVungle = context.getString(R.string.vungle).equals(network);
                    settings.AppSettings settingsManager = adapter.settingsManager;
                    if (isVungle) {
                        // The Vungle, IronSource, Unity and AdMob branches show the not-ready
                        // message and start no ad when their id in settings is null.
                        if (settingsManager.getSettings().getVungleRewardPlacementId() == null) {
                            utils.MediaUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // The same placement id is loaded, then played with
                            // VungleRewardListener carrying the episode data.
                            Vungle.loadAd(settingsManager.getSettings().getVungleRewardPlacementId(), new app.player.ads.VungleSilentLoadListener());
                            Vungle.playAd(settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new app.player.ads.VungleRewardListener(position, context, episode, holder));
                        }
                    } else if (context.getString(R.string.ironsource).equals(network)) {
                        if (settingsManager.getSettings().getIronsourceRewardId() == null) {
                            utils.MediaUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // Requests an interstitial load and registers the listener that
                            // carries the episode data.
                            IronSource.loadInterstitial();
                            IronSource.setLevelPlayInterstitialListener(new app.player.ads.IronSourceAdListener(position, context, episode, holder));
                        }
                    } else if (context.getString(R.string.appnext).equals(network)) {
                        // Of the five Appnext callbacks, only the close listener gets the episode
                        // data; the others are built with 0.
                        adapter.appnextAd.showAd();
                        adapter.appnextAd.setOnAdLoadedCallback(new app.player.ads.AppnextLoadListener(0));
                        adapter.appnextAd.setOnAdOpenedCallback(new app.player.ads.AppnextOpenListener(0));
                        adapter.appnextAd.setOnAdClickedCallback(new app.player.ads.AppnextClickListener(0));
                        adapter.appnextAd.setOnAdClosedCallback(new app.player.ads.AppnextCloseListener(position, context, episode, holder));
                        adapter.appnextAd.setOnAdErrorCallback(new app.player.ads.AppnextErrorListener(0));
                    } else if (context.getString(R.string.unityads).equals(network)) {
                        if (settingsManager.getSettings().getUnityRewardPlacementId() == null) {
                            utils.MediaUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // The Unity branch only loads here; UnityLoadListener2 receives the
                            // episode data.
                            UnityAds.load(settingsManager.getSettings().getUnityRewardPlacementId(), new app.player.ads.UnityLoadListener2(position, context, episode, holder));
                        }
                    } else if (context.getString(R.string.admob).equals(network)) {
                        if (settingsManager.getSettings().getAdmobInterstitialId() == null) {
                            utils.MediaUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // Loads an interstitial with a default request and the AdMob id from
                            // settings; the loader gets the episode data.
                            AdRequest request = new AdRequest.Builder().build();
                            InterstitialAd.load(context, settingsManager.getSettings().getAdmobInterstitialId(), request, new app.player.ads.AdMobInterstitialLoader(position, context, episode, holder));
                        }
                    } else if (context.getString(R.string.facebook).equals(network)) {
                        // The Facebook branch builds an ad from the settings id, attaches its
                        // listener through the load config and starts loading.
                        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, settingsManager.getSettings().getFacebookInterstitialId());
                        app.player.ads.FacebookInterstitialListener listener = new app.player.ads.FacebookInterstitialListener(holder, ad, episode, position, context);
                        ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                    } else if (context.getString(R.string.appodeal).equals(network)) {
                        // The Appodeal branch registers interstitial callbacks carrying the
                        // episode data.
                        Appodeal.setInterstitialCallbacks(new app.player.ads.AppodealInterstitialListener2(position, context, episode, holder));
                    }
                }
                // dismiss rather than hide, unlike most other cases.
                dialog.dismiss();
                break;
            }
            case 6: {
                // Action 6 takes the media item as data and an EpisodeItem as payload.
                adhost.AdHostOwner.DefaultAdHost host = (adhost.AdHostOwner.DefaultAdHost) this.target;
                app.media.MediaItem media = (app.media.MediaItem) this.data;
                episodes.EpisodeItem item = (episodes.EpisodeItem) this.payload;
                // The link comes from media.getVideos() at position, not from a quality option
                // list.
                utils.MediaUtils.playEpisodeItem(host.outer.context, ((episodes.EpisodeItem) media.getVideos().get(position)).getLink(), media, item);
                dialog.hide();
                break;
            }
            case 7: {
                adhost.AdHostOwner.DefaultAdHost.ServerCallback callback = (adhost.AdHostOwner.DefaultAdHost.ServerCallback) this.target;
                ArrayList options = (ArrayList) this.data;
                app.media.MediaItem media = (app.media.MediaItem) this.payload;
                adhost.AdHostOwner.DefaultAdHost host = callback.outer;
                // Plays the chosen url with the first episode of the first season, using the
                // DefaultAdHost's outer context and settings.
                utils.MediaUtils.playEpisode(host.outer.context, ((quality.QualityOption) options.get(position)).url, (app.episodes.Episode) ((seasons.MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0),
                        host.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 8: {
                SeasonDownloadListener listener = (SeasonDownloadListener) this.target;
                app.models.HomeResponse response = (app.models.HomeResponse) this.payload;
                ArrayList options = (ArrayList) this.data;
                // Only the first episode of the response is handled with the chosen option
                for (app.episodes.Episode episode : response.getEpisodes()) {
                    // An empty episode list skips the loop, so nothing downloads and the dialog
                    // stays open.
                    SerieDetailsActivity.SeasonDownloadCallback callback = listener.callback;
                    // Context and settings come from the SerieDetailsActivity held by the
                    // listener's callback.
                    utils.MediaUtils.downloadEpisode(callback.activity, ((quality.QualityOption) options.get(position)).url, episode, callback.activity.settingsManager);
                    dialog.dismiss();
                    break;
                }
                break;
            }
            default: {
                // Downloads the response's first episode; context and settings are reached through
                // the callback's observer and two outer links.
                app.player.stream.StreamSelectCallback callback = (app.player.stream.StreamSelectCallback) this.target;
                ArrayList options = (ArrayList) this.data;
                app.models.HomeResponse response = (app.models.HomeResponse) this.payload;
                utils.MediaUtils.downloadEpisode(callback.observer.outer.outer.context, ((quality.QualityOption) options.get(position)).url, (app.episodes.Episode) response.getEpisodes().get(0),
                        callback.observer.outer.outer.settingsManager);
                dialog.hide();
            }
        }

    }
    /**
     * Closed once a choice is handled.
     */
    public final Dialog dialog;
    /**
     * Index into the options list, or into media.getVideos() for action 6; action 5 only forwards
     * it to the ad listeners.
     */
    public final int position;
    public final int action;
    /**
     * Per action: a list of quality options, a Context for action 5, or a MediaItem for action 6.
     */
    public final Object data;
    /**
     * Per action: the episode, media item, EpisodeItem or HomeResponse that the choice applies to.
     */
    public final Object payload;
    /**
     * Per action: the holder, listener or callback from which the branch takes its context and
     * settings.
     */
    public final Object target;

    /**
     * General form; target, data and payload must match the types that the chosen action casts
     * them to.
     */
    public EpisodeActionClickListener(Object target, Object data, int position, Object payload, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
    }

    /**
     * Fixes action 5. The holder's adapter supplies settings and ad objects, and the context
     * resolves network names and shows messages.
     */
    public EpisodeActionClickListener(app.player.ads.EpisodesAdapter.EpisodeViewHolder holder, Context context, app.episodes.Episode episode, int index, Dialog d) {
        this.action = 5;
        this.target = holder;
        this.data = context;
        this.payload = episode;
        this.position = index;
        this.dialog = d;
    }

    /**
     * Fixes action 8: payload is the response whose first episode is downloaded with options at
     * position.
     */
    public EpisodeActionClickListener(SeasonDownloadListener listener, app.models.HomeResponse it, ArrayList options, int position, Dialog dialog) {
        this.action = 8;
        this.target = listener;
        this.payload = it;
        this.data = options;
        this.position = position;
        this.dialog = dialog;
    }
}
