// Stand-in for the Vungle SDK, which can't be had here: with no network a placement loads at
// once, and playing a loaded placement runs it to the end with its reward.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

public final class Vungle {
    /** Placements loaded and not played yet. A play uses up its load. */
    private static final Set<String> loaded = new HashSet<>();

    private Vungle() {
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        loadAd(placementId, null, callback);
    }

    /**
     * The placement is loaded at once, so a play right after finds it; the callback hears of it
     * on the main thread, as from the SDK. An empty placement id is an error.
     */
    public static void loadAd(String placementId, AdConfig adConfig, LoadAdCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (placementId == null || placementId.isEmpty()) {
            main.post(() -> callback.onError(placementId, new VungleException("No placement id")));
            return;
        }
        synchronized (loaded) {
            loaded.add(placementId);
        }
        main.post(() -> callback.onAdLoad(placementId));
    }

    /**
     * A placement that was not loaded is an error. A loaded one starts, is viewed, rewards and
     * ends, completed and not clicked; both end callbacks are called, the long one first.
     */
    public static void playAd(String placementId, AdConfig adConfig, PlayAdCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        boolean ready;
        synchronized (loaded) {
            ready = loaded.remove(placementId);
        }
        if (!ready) {
            main.post(() -> callback.onError(placementId, new VungleException("Placement " + placementId + " is not loaded")));
            return;
        }
        main.post(() -> {
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
        });
        main.post(() -> callback.onAdRewarded(placementId));
        main.post(() -> {
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }
}
