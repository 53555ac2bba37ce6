/*
 * Captures a kind and three objects for two uses. As a listener event, the kind chooses between
 * forwarding all three to a_2.J and calling V on an AnalyticsListener. As a reward callback, it
 * passes the captured anime and media items to a series details activity.
 */
package com.applovin.exoplayer2.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import media.AnimeItem;
import app.media.MediaItem;

public final class h0_2
        implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event, OnUserEarnedRewardListener {

    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public h0_2(final int kind, final Object target, final Object item, final Object media) {
        this.c = kind;
        this.d = target;
        this.e = item;
        this.f = media;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.c) {
            case 0: {
                a_2.J((b_2.a_2) this.d, (com.applovin.exoplayer2.h.j_2) this.e, (com.applovin.exoplayer2.h.m_2) this.f, (b_2) o);
                return;
            }
            default: {
                ((AnalyticsListener) o).V();
                return;
            }
        }
    }

    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        final SerieDetailsActivity activity = (SerieDetailsActivity) this.d;
        final AnimeItem animeItem = (AnimeItem) this.e;
        final MediaItem mediaItem = (MediaItem) this.f;
        activity.onRewardEarned(animeItem, mediaItem);
    }
}
