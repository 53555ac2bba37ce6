/*
 * Stores an episode, its position and a context. Three LevelPlay outcomes (close, load failure and
 * show failure) all lead to the same showQualityOrPlay call on the view holder. Readiness is the
 * only event that calls back into IronSource.
 */
package app.player.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.episodes.Episode;

/**
 * LevelPlay listener for an episode. It shows the ad when ready and continues to quality choice or
 * playback on close, or on a load or show failure.
 */
public final class IronSourceAdListener implements LevelPlayInterstitialListener {
    public final Context context;
    public final Episode items;
    public final EpisodesAdapter.EpisodeViewHolder host;
    public final int position;

    public IronSourceAdListener(int position, Context context, Episode item, EpisodesAdapter.EpisodeViewHolder host) {
        this.host = host;
        this.items = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        // A show failure can follow onAdReady, so this path covers ads that loaded but could not
        // display.
        host.showQualityOrPlay(items, position, context);
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The placement is read from the adapter's settings when the ad becomes ready, not when
        // the listener is built.
        IronSource.showInterstitial(this.host.adapter.appSettings.getSettings().getInterstitialPlacement());
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
        // With no ad loaded, this goes straight on to quality choice or playback.
        host.showQualityOrPlay(items, position, context);
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        Episode items = this.items;
        int position = this.position;
        Context context = this.context;
        final EpisodesAdapter.EpisodeViewHolder host = this.host;
        host.showQualityOrPlay(items, position, context);
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }
}
