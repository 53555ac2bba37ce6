// Stand-in for the Appnext SDK, which can't be had here: what its interstitial and rewarded video
// share. With no network an ad loads at once, and showing a loaded ad opens and closes it.
package com.appnext.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public abstract class AppnextAd {
    public final Context context;
    public final String placementId;
    public final AppnextAdCreativeType creativeType;
    private boolean loaded;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClicked onAdClicked;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;

    protected AppnextAd(Context context, String placementId, AppnextAdCreativeType creativeType) {
        this.context = context;
        this.placementId = placementId;
        this.creativeType = creativeType;
    }

    /**
     * The ad is loaded at once, so a show right after finds it. The callbacks run on the main
     * thread, as from the SDK, and are read when they run, so ones set after this call are heard.
     */
    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            post(() -> error("No placement id"));
            return;
        }
        loaded = true;
        post(() -> {
            if (onAdLoaded != null) {
                onAdLoaded.adLoaded(placementId, creativeType);
            }
        });
    }

    /**
     * An ad not loaded is an error. A loaded one is used up: it opens, plays to its end and
     * closes.
     */
    public void showAd() {
        if (!loaded) {
            post(() -> error("Ad not ready"));
            return;
        }
        loaded = false;
        post(() -> {
            if (onAdOpened != null) {
                onAdOpened.adOpened();
            }
        });
        post(this::ended);
        post(() -> {
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        });
    }

    /** Called on the main thread when a shown ad has played to its end, before it closes. */
    protected void ended() {
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        this.onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        this.onAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        this.onAdClicked = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        this.onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        this.onAdError = callback;
    }

    private void error(String message) {
        if (onAdError != null) {
            onAdError.adError(message);
        }
    }

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
