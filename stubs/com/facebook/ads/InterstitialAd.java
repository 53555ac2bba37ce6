// Stand-in for the Facebook Audience Network SDK, which can't be had here: with no network an
// interstitial loads at once, and showing it displays it and dismisses it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public final Context context;
    public final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public InterstitialLoadAdConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadAdConfigBuilder();
    }

    /**
     * The ad is loaded at once; the listener hears of it on the main thread, as from the SDK. An
     * empty placement id is an error.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        this.listener = config.listener;
        InterstitialAdListener adListener = this.listener;
        Handler main = new Handler(Looper.getMainLooper());
        if (placementId == null || placementId.isEmpty()) {
            main.post(() -> {
                if (adListener != null) {
                    adListener.onError(this, new AdError("No placement id"));
                }
            });
            return;
        }
        loaded = true;
        main.post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded(this);
            }
        });
    }

    /**
     * Returns false when nothing is loaded. Otherwise the ad is used up, and the listener is told
     * it was displayed, seen and dismissed, in that order.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        InterstitialAdListener adListener = this.listener;
        if (adListener != null) {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(() -> {
                adListener.onInterstitialDisplayed(this);
                adListener.onLoggingImpression(this);
            });
            main.post(() -> adListener.onInterstitialDismissed(this));
        }
        return true;
    }

    public static final class InterstitialLoadAdConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialLoadAdConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }

        /** The same as build(); one caller spells it so. */
        public InterstitialLoadAdConfig build_2() {
            return build();
        }
    }

    public static final class InterstitialLoadAdConfig {
        public final InterstitialAdListener listener;

        public InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
