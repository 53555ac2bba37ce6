/*
 * Picks, on each tap, between the holder's server choice and one interstitial, by comparing the
 * settings' network name with app string resources. The holder supplies the adapter, whose
 * context, settings stores, session store and preloaded AppLovin and Appnext ads are read at click
 * time. Each network gets a listener built from the position, context, episode and holder, so that
 * listener decides what follows the ad. IronSource, Unity, AdMob and Facebook fetch their ad on
 * the tap itself.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.pritavan.R;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import ads.AppNextClickedCallback;
import ads.AppNextClosedCallback;
import ads.AppNextErrorCallback;
import ads.AppNextLoadedCallback;
import ads.AppNextOpenedCallback;
import app.episodes.Episode;
import app.models.Settings;
import app.player.ads.AdMobInterstitialLoader;
import app.player.ads.AppLovinAdListener;
import app.player.ads.AppodealInterstitialListener2;
import app.player.ads.EpisodesAdapter;
import app.player.ads.FacebookInterstitialListener;
import app.player.ads.IronSourceAdListener;
import app.player.ads.UnityLoadListener2;
import app.player.ads.VungleRewardListener;
import utils.ToastUtils;

/**
 * Play on an episode of the player's list. An episode without a source says so. A premium user,
 * or settings that name no ad network, go on at once; anyone else first sees the interstitial of
 * the network the settings name (loaded when the list showed), whose end goes on with the
 * episode's server choice. The listeners of app.player.ads carry each network's end.
 */
public final class RowClickListener implements View.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;
    public final int kind;

    public RowClickListener(EpisodesAdapter.EpisodeViewHolder holder, Episode episode, int position, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodesAdapter adapter = holder.adapter;
        Context context = adapter.context;
        // The source check comes before any ad, so a row with nothing to play never shows an ad.
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            ToastUtils.showNoStreamAvailable(context);
            return;
        }
        Settings settings = adapter.appSettings.getSettings();
        String network = settings.getAdNetwork();
        // A null network joins the first check, so settings that name no network also call hideAds
        // before playing.
        if (androidx.appcompat.widget.p_2.a(adapter.preferences) == 1 || network == null) {
            adapter.sessionStore.hideAds();
            holder.showQualityOrPlay(episode, position, context);
        } else if (context.getString(R.string.applovin).equals(network) && adapter.applovinAd != null) {
            adapter.applovinAd.setListener(new AppLovinAdListener(position, context, episode, holder));
            adapter.applovinAd.showAd();
        } else if (context.getString(R.string.vungle).equals(network)) {
            Vungle.playAd(settings.getVunglePlacementId(), new AdConfig(), new VungleRewardListener(position, context, episode, holder));
        } else if (context.getString(R.string.ironsource).equals(network)) {
            // The listener is set before the load so the load's callbacks reach this episode's
            // listener; a new interstitial is fetched on every tap.
            IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(position, context, episode, holder));
            IronSource.loadInterstitial();
        } else if (context.getString(R.string.appnext).equals(network) && adapter.appnextAd != null) {
            // Only the close callback gets the episode and holder; the loaded, opened, clicked and
            // error callbacks get just 0.
            adapter.appnextAd.setOnAdLoadedCallback(new AppNextLoadedCallback(0));
            adapter.appnextAd.setOnAdOpenedCallback(new AppNextOpenedCallback(0));
            adapter.appnextAd.setOnAdClickedCallback(new AppNextClickedCallback(0));
            adapter.appnextAd.setOnAdClosedCallback(new AppNextClosedCallback(position, context, episode, holder));
            adapter.appnextAd.setOnAdErrorCallback(new AppNextErrorCallback(0));
            adapter.appnextAd.showAd();
        } else if (context.getString(R.string.unityads).equals(network)) {
            // Unity loads on the tap, and showing the ad is left to UnityLoadListener2.
            UnityAds.load(settings.getUnityPlacementId(), new UnityLoadListener2(position, context, episode, holder));
        } else if (context.getString(R.string.admob).equals(network)) {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, settings.getAdmobInterstitialUnitId(),
                    new AdRequest.Builder().build(), new AdMobInterstitialLoader(position, context, episode, holder));
        } else if (context.getString(R.string.facebook).equals(network)) {
            // A new Facebook ad is built per tap, and its listener is handed that ad along with
            // the episode.
            InterstitialAd ad = new InterstitialAd(context, settings.getFacebookInterstitialId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(holder, ad, episode, position, context)).build());
        } else if (context.getString(R.string.appodeal).equals(network)) {
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(position, context, episode, holder));
            // Appodeal.show takes an Activity, so this branch casts the adapter's context to one.
            Appodeal.show((Activity) context, Appodeal.INTERSTITIAL);
        } else {
            // A network name that matches none of the strings plays like the no-ad case, but
            // hideAds is not called.
            holder.showQualityOrPlay(episode, position, context);
        }
    }
}
