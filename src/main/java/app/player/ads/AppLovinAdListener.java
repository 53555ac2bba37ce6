/*
 * Holds an episode, its list position and a context until an AppLovin MAX interstitial ends, then
 * hands all three to the view holder's showQualityOrPlay.
 */
package app.player.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.episodes.Episode;

/**
 * AppLovin MAX listener for an episode. onAdHidden and a display failure go on with the episode;
 * a load failure leaves playback unstarted.
 */
public final class AppLovinAdListener implements MaxAdListener {
    public final Context context;
    public final Episode items;
    public final EpisodesAdapter.EpisodeViewHolder host;
    /**
     * Item position, passed through unchanged to showQualityOrPlay.
     */
    public final int position;

    public AppLovinAdListener(int position, Context context, Episode item, EpisodesAdapter.EpisodeViewHolder host) {
        this.host = host;
        this.items = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Without this call a display failure would leave the episode unopened.
        host.showQualityOrPlay(items, position, context);
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Episode episode = this.items;
        int position = this.position;
        Context context = this.context;
        final EpisodesAdapter.EpisodeViewHolder host = this.host;
        host.showQualityOrPlay(episode, position, context);
        // Once the episode is handed on, the adapter's shared applovinAd is asked to load again. A
        // display failure does not reload it.
        host.adapter.applovinAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }
}
