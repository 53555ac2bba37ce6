/*
 * Dispatches a view click to one of eleven behaviours chosen by the int c. Most of them take the
 * quality option at index d from a list, start playback of its URL and hide or dismiss a Dialog.
 * The fields e, f, g and h are cast inside each case, so the constructor arguments must match the
 * types that case expects. Case 0 forwards to DialogMaker.n, case 1 hands the stream to an
 * external player app, case 3 shows a rewarded ad from the configured network, case 8 passes a
 * chosen stream link to a listener, and the rest call MediaUtils play methods.
 */
package com.paypal.pyplcheckout.ui.utils;

import app.ui.AdClickedCallback;
import app.ui.AdFullScreenCallback;
import adapters.AdOpenedListener;
import adapters.AdmobRewardHandler;
import adapters.AppnextCloseListener;
import adapters.AppnextErrorListener;
import adapters.AppnextLoadListener;
import app.ui.CommentClickHandler.Callbacks;
import app.ui.CommentClickHandler.Callbacks.ItemLoader;
import app.ui.CommentClickHandler.Callbacks.SourceHolder;
import app.ui.EpisodeAdapter;
import app.ui.InterstitialDismissListener;
import adapters.LevelPlayRewardListener;
import app.ui.QualitySelectListener;
import app.ui.RewardedVideoHandler;
import app.ui.UnityAdsLoadListener;
import app.ui.VungleAdListener;
import adapters.VungleLoadListener;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import ads.callbacks.StreamSourceCallback;

import com.applovin.exoplayer2.v0_2;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.components.i_2;
import com.ironsource.mediationsdk.IronSource;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.animes.AnimeDetailsHolder;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsHolder;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ui.listeners.DialogHost;
import app.ui.listeners.EpisodeActionHolder;

import app.episodes.Episode;
import app.media.MediaItem;
import app.episodes.StreamLink;

import adhost.AdHostOwner.DefaultAdHost;
import adhost.AdHostOwner.DefaultAdHost.ItemHolder;

import intents.IntentExtras;

import java.util.ArrayList;
import java.util.Iterator;

import app.player.stream.CommentsPresenter.CommentsDialogListener.ResultObserver;

import app.player.stream.SecondarySourceSelectionCallback;

import quality.QualityOption;

import app.models.HomeResponse;

import seasons.MediaSeasons;

import utils.MediaUtils;

public final class c_2 implements View.OnClickListener {
    /**
     * Case selector: the RadioButton constructor sets 0, the SerieDetailsHolder constructor sets
     * 9, and the general constructor sets any value; values outside 0 to 9 run the default branch.
     */
    public final int c;
    public final Object e;
    public final Object f;
    /**
     * In most cases d indexes the quality list. In case 8 it indexes the episode's stream links,
     * and in case 3 it is only passed on to the ad listeners.
     */
    public final int d;
    public final Object g;
    /**
     * Typed as KeyEvent.Callback so the one field can hold either a RadioButton or a Dialog, both
     * of which implement that interface.
     */
    public final KeyEvent.Callback h;

    /**
     * Constructor for case 0: the three radio buttons go to f, g and h, and the int goes to d.
     */
    public c_2(DialogMaker dialogMaker, RadioButton firstButton, RadioButton secondButton, RadioButton thirdButton, int i) {
        this.c = 0;
        this.e = dialogMaker;
        this.f = firstButton;
        this.g = secondButton;
        this.h = thirdButton;
        this.d = i;
    }

    @Override
    public final void onClick(View view) {
        // c selects which of the merged click handlers runs
        switch (c) {
            case 0:
                DialogMaker.n((DialogMaker) e, (RadioButton) f, (RadioButton) g, (RadioButton) h, d, view);
                break;
            case 1:
                AnimeDetailsHolder detailsHolder = (AnimeDetailsHolder) e;
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) f;

                int i = d;
                media.AnimeItem animeItem = (media.AnimeItem) g;
                Dialog dialog = (Dialog) this.h;
                detailsHolder.getClass();
                Intent playerIntent = new Intent(Intent.ACTION_VIEW);
                // d must be a valid index into the list, otherwise get throws
                // IndexOutOfBoundsException; the same holds in every branch that indexes a list
                // with d.
                playerIntent.setDataAndType(Uri.parse(qualityOptions.get(i).url), "video/*");
                // Setting the package means only that player app can handle the intent, so its
                // absence raises ActivityNotFoundException.
                playerIntent.setPackage("com.mxtech.videoplayer.ad");
                playerIntent.putExtra("title", animeItem.getTitle());
                // The poster extra is added through IntentExtras, which returns the Bundle used
                // below as the HTTP headers; i_2.e gets the user-agent provider, that bundle and
                // the key "User-Agent".
                Bundle headers = IntentExtras.putExtraWithBundle(playerIntent, "poster", animeItem.getPosterPath());
                AnimeDetailsActivity activity = detailsHolder.parent.activity;
                i_2.e(activity.userAgentProvider, headers, "User-Agent");
                // The same headers bundle goes under two keys: the standard Android HTTP_HEADERS
                // extra and a plain "headers" extra.
                playerIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                playerIntent.putExtra("headers", headers);
                playerIntent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(playerIntent);
                    // The quality dialog is hidden, not dismissed, and only after a successful
                    // launch. On the fallback path it stays shown unless no store app opens either.
                    dialog.hide();
                } catch (ActivityNotFoundException exception) {
                    // MX Player is missing: open its store page instead
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        dialog.hide();
                    }
                }
                break;
            case 2:
                EpisodeActionHolder actionHolder = (EpisodeActionHolder) e;
                ArrayList<QualityOption> episodeQualities = (ArrayList<QualityOption>) f;
                int position2 = d;
                Episode episode = (Episode) g;
                Dialog dialog2 = (Dialog) h;
                DialogHost.EpisodeViewHolder viewHolder = actionHolder.viewHolder;
                // Plays the chosen URL with the episode, using the adapter's context and settings
                // provider reached through the view holder.
                MediaUtils.playEpisode(viewHolder.adapter.context, episodeQualities.get(position2).url, episode,
                        viewHolder.adapter.settingsProvider);
                dialog2.hide();
                break;
            case 3:
                EpisodeAdapter.EpisodeViewHolder episodeHolder = (EpisodeAdapter.EpisodeViewHolder) e;
                MediaItem mediaItem = (MediaItem) f;
                String str = (String) g;
                Dialog dialog3 = (Dialog) h;
                EpisodeAdapter episodeAdapter = episodeHolder.adapter;
                // Network names here are fixed literals compared case-sensitively; for example
                // "Ironsource" matches but "IronSource" does not. If no name matches, no ad runs,
                // but the dialog is still dismissed.
                String network = episodeAdapter.config.getSettings().getRewardedNetwork();
                if ("Vungle".equals(network)) {
                    Vungle.loadAd(episodeAdapter.config.getSettings().getVungleRewardPlacement(), new VungleLoadListener());
                    // Each network's reward listener gets the same four values: d, the media item,
                    // the holder and the string.
                    Vungle.playAd(episodeAdapter.config.getSettings().getVungleRewardPlacement(), new AdConfig(), new VungleAdListener(d, mediaItem, episodeHolder, str));
                } else if ("AppNext".equals(network)) {
                    // A new Appnext RewardedVideo is built per click, and loadAd and showAd are
                    // called at once; all callbacks are set after those two calls.
                    RewardedVideo rewardedVideo = new RewardedVideo(episodeAdapter.context, episodeAdapter.config.getSettings().getAppnextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(new AppnextLoadListener(0));
                    rewardedVideo.setOnAdOpenedCallback(new AdOpenedListener(0));
                    rewardedVideo.setOnAdClickedCallback(new AdClickedCallback(0));
                    // Among the Appnext callbacks, only the close listener receives the playback
                    // arguments.
                    rewardedVideo.setOnAdClosedCallback(new AppnextCloseListener(d, mediaItem, episodeHolder, str));
                    rewardedVideo.setOnAdErrorCallback(new AppnextErrorListener());
                    rewardedVideo.setOnVideoEndedCallback(new v0_2(19));
                } else if ("Ironsource".equals(network)) {
                    IronSource.showRewardedVideo(episodeAdapter.config.getSettings().getIronsourceRewardPlacement());
                    IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(d, mediaItem, episodeHolder, str));
                } else if ("UnityAds".equals(network))
                    UnityAds.load(episodeAdapter.config.getSettings().getUnityRewardPlacement(), new UnityAdsLoadListener(d, mediaItem, episodeHolder, str));
                else if ("Admob".equals(network))
                    if (episodeAdapter.rewardedAd == null) {
                        Toast.makeText(episodeAdapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        episodeAdapter.rewardedAd.setFullScreenContentCallback(new AdFullScreenCallback(episodeHolder));
                        // Shows only when rewardedAd was loaded beforehand, and casts the adapter
                        // context to BaseActivity.
                        episodeAdapter.rewardedAd.show((BaseActivity) episodeAdapter.context, new AdmobRewardHandler(d, mediaItem, episodeHolder, str));
                    }
                else if ("Facebook".equals(network)) {
                    InterstitialAd interstitialAd3 = new InterstitialAd(episodeAdapter.context, episodeAdapter.config.getSettings().getFacebookInterstitialId());
                    // The Facebook listener receives the interstitial itself together with the
                    // playback arguments, and loading starts with it attached.
                    final InterstitialDismissListener interstitialLoadCallback = new InterstitialDismissListener(
                            episodeHolder, interstitialAd3, str, mediaItem, d);

                    interstitialAd3.loadAd(interstitialAd3.buildLoadAdConfig().withAdListener(
                            interstitialLoadCallback).build());
                } else if ("Appodeal".equals(network)) {
                    // The Appodeal reward callbacks are set after show, and show casts the adapter
                    // context to BaseActivity.
                    Appodeal.show((BaseActivity) episodeAdapter.context, 128);
                    Appodeal.setRewardedVideoCallbacks(
                            new RewardedVideoHandler(d, mediaItem, episodeHolder, str));
                }
                // Runs whichever network branch was taken, so the dialog always closes in case 3.
                dialog3.dismiss();
                break;
            case 4:
                QualitySelectListener qualitySelectListener = (QualitySelectListener) e;
                ArrayList<QualityOption> streamQualities = (ArrayList<QualityOption>) f;
                MediaItem selectedItem = (MediaItem) g;
                Dialog dialog4 = (Dialog) h;
                EpisodeAdapter.EpisodeViewHolder hostHolder = qualitySelectListener.host;
                // Streams the chosen URL through MediaUtils.playStream, using the host adapter's
                // context and config.
                MediaUtils.playStream(hostHolder.adapter.context, streamQualities.get(d).url, selectedItem,
                        hostHolder.adapter.config);
                dialog4.hide();
                break;
            case 5:
                SourceHolder sourceHolder = (SourceHolder) e;
                ArrayList<QualityOption> movieQualities = (ArrayList<QualityOption>) f;
                app.media.MediaItem movie = (app.media.MediaItem) g;
                Dialog dialog5 = (Dialog) h;
                Callbacks callbacks = sourceHolder.callbacks;
                Context context = callbacks.handler.context;
                String str2 = movieQualities.get(d).url;
                // Plays the movie with the chosen URL; this case dismisses the dialog, while cases
                // 6 and 7 only hide it.
                MediaUtils.playMovie(context, movie, callbacks.handler.settings, str2);
                dialog5.dismiss();
                break;
            case 6:
                ItemLoader itemLoader = (ItemLoader) e;
                ArrayList<QualityOption> serieQualities = (ArrayList<QualityOption>) f;
                app.media.MediaItem serie = (app.media.MediaItem) g;
                Dialog dialog6 = (Dialog) h;
                Callbacks loaderCallbacks = itemLoader.callbacks;
                String serieUrl = serieQualities.get(d).url;
                // Always plays the first episode of the first season; an empty season or episode
                // list makes get(0) throw IndexOutOfBoundsException.
                MediaUtils.playSerieEpisode(loaderCallbacks.handler.context, serieUrl, (Episode) ((MediaSeasons) serie.getSeasons().get(0)).getEpisodes().get(0),
                        loaderCallbacks.handler.settings);
                dialog6.hide();
                break;
            case 7:
                ItemHolder itemHolder = (ItemHolder) e;
                ArrayList<QualityOption> homeQualities = (ArrayList<QualityOption>) f;
                app.media.MediaItem homeItem = (app.media.MediaItem) g;
                Dialog dialog7 = (Dialog) h;
                DefaultAdHost adHost = itemHolder.host;
                // Uses the same first-season, first-episode choice as case 6, but through
                // playEpisode with the ad host owner's context and settings.
                MediaUtils.playEpisode(adHost.owner.context, homeQualities.get(d).url, (Episode) ((MediaSeasons) homeItem.getSeasons().get(0)).getEpisodes().get(0),
                        adHost.owner.settings);
                dialog7.hide();
                break;
            case 8:
                StreamSourceCallback streamSourceCallback = (StreamSourceCallback) e;
                Episode selectedEpisode = (Episode) f;
                ArrayList<QualityOption> sourceQualities = (ArrayList<QualityOption>) g;
                Dialog dialog8 = (Dialog) h;
                // The URL always comes from index 0 of the quality list, whatever d is, so an
                // empty list throws here.
                String firstUrl = sourceQualities.get(0).url;
                StreamLink streamLink = (StreamLink) selectedEpisode.getStreamLinks().get(d);
                // d is forwarded unchanged as the selected position alongside the link it indexed.
                streamSourceCallback.listener.onStreamSelected(d, selectedEpisode, streamLink, firstUrl);
                dialog8.dismiss();
                break;
            case 9:
                SerieDetailsHolder serieHolder = (SerieDetailsHolder) e;
                HomeResponse response = (HomeResponse) f;
                ArrayList<QualityOption> seasonQualities = (ArrayList<QualityOption>) g;
                Dialog dialog9 = (Dialog) h;
                // The first episode is played with the quality URL, and the dialog is dismissed.
                // An empty episode list does neither.
                Iterator<Episode> iterator = response.getEpisodes().iterator();
                while (iterator.hasNext()) {
                    Episode seasonEpisode = iterator.next();

                    SerieDetailsActivity.SeasonListener seasonListener = serieHolder.parent;
                    // d selects the quality URL, and the episode comes from the response.
                    MediaUtils.playSeasonEpisode(seasonListener.activity, seasonQualities.get(d).url, seasonEpisode,
                            seasonListener.activity.appSettings);
                    dialog9.dismiss();
                    break;
                }
                break;
            default:
                SecondarySourceSelectionCallback secondarySourceSelectionCallback = (SecondarySourceSelectionCallback) e;
                ArrayList<QualityOption> secondaryQualities = (ArrayList<QualityOption>) f;
                app.media.MediaItem secondaryItem = (app.media.MediaItem) g;
                Dialog dialog10 = (Dialog) h;
                ResultObserver resultObserver = secondarySourceSelectionCallback.owner;
                Context playerContext = resultObserver.parent.handler.context;
                // Mirrors case 5, but reaches the context and settings through the result
                // observer's parent handler.
                String qualityAudioPair = secondaryQualities.get(d).url;
                MediaUtils.playMovie(playerContext, secondaryItem, resultObserver.parent.handler.settings, qualityAudioPair);
                dialog10.dismiss();
                break;
        }
    }

    /**
     * Constructor for case 9: the holder, response, qualities, position and dialog go to e, f, g,
     * d and h.
     */
    public c_2(SerieDetailsHolder holder, HomeResponse response, ArrayList<QualityOption> qualities, int position, Dialog dialog) {
        this.c = 9;
        this.e = holder;
        this.f = response;
        this.g = qualities;
        this.d = position;
        this.h = dialog;
    }

    /**
     * General constructor: the last int is the case selector, and the first int becomes d, so the
     * argument order maps to e, f, d, g, h, c.
     */
    public c_2(Object obj, Object obj2, int i, Object obj3, Dialog dialog, int i2) {
        this.c = i2;
        this.e = obj;
        this.f = obj2;
        this.d = i;
        this.g = obj3;
        this.h = dialog;
    }

}
