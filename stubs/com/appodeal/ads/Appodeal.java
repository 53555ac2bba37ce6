// Stand-in for the Appodeal SDK, which can't be had here. Ad types are bit flags (3 interstitial,
// 128 rewarded video). initialize finishes at once and caches one ad of each type it names, without
// a network; show plays a cached ad: shown, then for a rewarded video finished (amount 1, "reward"),
// then closed. Callbacks come on the main thread, so callbacks set right after show() still hear
// it. After a show the next ad of that type is cached at once, without a second loaded callback,
// so that a listener that shows on load doesn't show again and again. destroy drops the cached ad
// of a type until the next initialize.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Collections;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int REWARDED_VIDEO = 128;

    private static int cached;
    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    private Appodeal() {
    }

    public static void initialize(Context context, String appKey, int adTypes) {
        initialize(context, appKey, adTypes, null);
    }

    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onInitializationFinished(Collections.emptyList());
            }
            cached |= adTypes;
            if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialLoaded(false);
            }
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoLoaded(false);
            }
        });
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    /**
     * Returns false, and reports a failed show, when no ad of the type is cached.
     */
    public static boolean show(Activity activity, int adType) {
        boolean shown = (cached & adType) == adType && (adType == INTERSTITIAL || adType == REWARDED_VIDEO);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adType == INTERSTITIAL && interstitialCallbacks != null) {
                InterstitialCallbacks callbacks = interstitialCallbacks;
                if (shown) {
                    callbacks.onInterstitialShown();
                    callbacks.onInterstitialClosed();
                } else {
                    callbacks.onInterstitialShowFailed();
                }
            } else if (adType == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
                RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
                if (shown) {
                    callbacks.onRewardedVideoShown();
                    callbacks.onRewardedVideoFinished(1, "reward");
                    callbacks.onRewardedVideoClosed(true);
                } else {
                    callbacks.onRewardedVideoShowFailed();
                }
            }
        });
        return shown;
    }

    public static void destroy(int adTypes) {
        cached &= ~adTypes;
    }
}
