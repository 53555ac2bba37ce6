package com.google.android.exoplayer2.ext.ima;

import com.google.ads.interactivemedia.v3.api.AdEvent;

/**
 * Stand-in for the IMA helpers of the ExoPlayer library's IMA extension, which can't be had here.
 */
public final class ImaUtil {
    private ImaUtil() {
    }

    /**
     * What the ads loader is set up with. Times are in milliseconds, -1 meaning not set.
     */
    public static final class Configuration {
        public final long adPreloadTimeoutMs;
        public final int vastLoadTimeoutMs;
        public final int mediaLoadTimeoutMs;
        public final boolean focusSkipButtonWhenAvailable;
        public final boolean debugModeEnabled;
        public final int mediaBitrate;
        public final AdEvent.AdEventListener applicationAdEventListener;

        public Configuration(long adPreloadTimeoutMs, int vastLoadTimeoutMs, int mediaLoadTimeoutMs, boolean focusSkipButtonWhenAvailable, boolean debugModeEnabled, int mediaBitrate, AdEvent.AdEventListener applicationAdEventListener) {
            this.adPreloadTimeoutMs = adPreloadTimeoutMs;
            this.vastLoadTimeoutMs = vastLoadTimeoutMs;
            this.mediaLoadTimeoutMs = mediaLoadTimeoutMs;
            this.focusSkipButtonWhenAvailable = focusSkipButtonWhenAvailable;
            this.debugModeEnabled = debugModeEnabled;
            this.mediaBitrate = mediaBitrate;
            this.applicationAdEventListener = applicationAdEventListener;
        }
    }

    /**
     * Makes the IMA SDK's objects; there is no SDK here, so it makes none.
     */
    public static final class ImaFactory {
    }
}
