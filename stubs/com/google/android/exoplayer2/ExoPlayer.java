package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Stand-in for the ExoPlayer library's player, which can't be used here as it is. The Builder
 * makes the stand-in engine, SimpleExoPlayer.
 */
public interface ExoPlayer extends Player {
    void addAnalyticsListener(AnalyticsListener listener);

    void removeAnalyticsListener(AnalyticsListener listener);

    final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }
}
