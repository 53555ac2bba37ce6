// Stand-in for the Unity Ads SDK, which can't be had here: with no network a placement loads at
// once, and showing a loaded placement starts and completes it.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    /** Placements loaded and not shown yet. A show uses up its load. */
    private static final Set<String> loaded = new HashSet<>();

    public enum UnityAdsLoadError {
        INVALID_ARGUMENT
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    private UnityAds() {
    }

    /**
     * The placement is loaded at once; the listener hears of it on the main thread, as from the
     * SDK. An empty placement id fails to load.
     */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (placementId == null || placementId.isEmpty()) {
            main.post(() -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "No placement id"));
            return;
        }
        synchronized (loaded) {
            loaded.add(placementId);
        }
        main.post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    /**
     * A placement that was not loaded fails with NOT_READY. A loaded one starts and is watched to
     * the end, so it completes.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        boolean ready;
        synchronized (loaded) {
            ready = loaded.remove(placementId);
        }
        if (!ready) {
            main.post(() -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not loaded"));
            return;
        }
        main.post(() -> listener.onUnityAdsShowStart(placementId));
        main.post(() -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
    }
}
