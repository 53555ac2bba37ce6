// Stand-in for the IronSource (LevelPlay) SDK, which can't be had here. init starts the ad units
// it names (all of them when it names none) at once, without a network. A started rewarded-video
// unit fetches its video by itself, as after each show; an interstitial must be loaded before each
// show. Ads "load" at once. A shown rewarded video opens, plays, rewards the placement (reward
// "reward", amount 1) and closes; a shown interstitial opens, shows and closes. Both the older
// listeners and the LevelPlay ones are told, whichever are set, on the main thread, so a listener
// set right after a load or show still hears it.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/**
 * This stub shows no ad and draws nothing. A show only replays the listener calls that IronSource
 * makes around a real full-screen ad.
 */
public final class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL
    }

    private static final Set<AD_UNIT> started = EnumSet.noneOf(AD_UNIT.class);
    private static boolean rewardedVideoAvailable;
    private static boolean interstitialReady;
    private static RewardedVideoListener rewardedVideoListener;
    private static LevelPlayRewardedVideoListener levelPlayRewardedVideoListener;
    private static InterstitialListener interstitialListener;
    private static LevelPlayInterstitialListener levelPlayInterstitialListener;

    private IronSource() {
    }

    /**
     * This stub ignores the app key and the context. IronSource uses the key to identify the app
     * and reports an init failure for a bad key.
     */
    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
        started.addAll(adUnits.length == 0 ? Arrays.asList(AD_UNIT.values()) : Arrays.asList(adUnits));
        if (started.contains(AD_UNIT.REWARDED_VIDEO)) {
            loadRewardedVideo();
        }
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        levelPlayRewardedVideoListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        levelPlayInterstitialListener = listener;
    }

    /**
     * Does nothing before the rewarded-video unit is started, or while a video is available.
     */
    public static void loadRewardedVideo() {
        post(() -> {
            if (!started.contains(AD_UNIT.REWARDED_VIDEO) || rewardedVideoAvailable) {
                return;
            }
            rewardedVideoAvailable = true;
            RewardedVideoListener listener = rewardedVideoListener;
            LevelPlayRewardedVideoListener levelPlay = levelPlayRewardedVideoListener;
            if (listener != null) {
                listener.onRewardedVideoAvailabilityChanged(true);
            }
            if (levelPlay != null) {
                levelPlay.onAdAvailable(new AdInfo());
            }
        });
    }

    public static void showRewardedVideo(String placementName) {
        boolean available = rewardedVideoAvailable;
        rewardedVideoAvailable = false;
        post(() -> {
            RewardedVideoListener listener = rewardedVideoListener;
            LevelPlayRewardedVideoListener levelPlay = levelPlayRewardedVideoListener;
            AdInfo adInfo = new AdInfo();
            if (!available) {
                IronSourceError error = new IronSourceError("No rewarded video is available");
                if (listener != null) {
                    listener.onRewardedVideoAdShowFailed(error);
                }
                if (levelPlay != null) {
                    levelPlay.onAdShowFailed(error, adInfo);
                }
                return;
            }
            Placement placement = new Placement(placementName, "reward", 1);
            if (listener != null) {
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoAvailabilityChanged(false);
                listener.onRewardedVideoAdStarted();
                listener.onRewardedVideoAdEnded();
                listener.onRewardedVideoAdRewarded(placement);
                listener.onRewardedVideoAdClosed();
            }
            if (levelPlay != null) {
                levelPlay.onAdOpened(adInfo);
                levelPlay.onAdUnavailable();
                levelPlay.onAdRewarded(placement, adInfo);
                levelPlay.onAdClosed(adInfo);
            }
            loadRewardedVideo();
        });
    }

    public static void loadInterstitial() {
        post(() -> {
            InterstitialListener listener = interstitialListener;
            LevelPlayInterstitialListener levelPlay = levelPlayInterstitialListener;
            if (!started.contains(AD_UNIT.INTERSTITIAL)) {
                IronSourceError error = new IronSourceError("The interstitial unit is not started");
                if (listener != null) {
                    listener.onInterstitialAdLoadFailed(error);
                }
                if (levelPlay != null) {
                    levelPlay.onAdLoadFailed(error);
                }
                return;
            }
            interstitialReady = true;
            if (listener != null) {
                listener.onInterstitialAdReady();
            }
            if (levelPlay != null) {
                levelPlay.onAdReady(new AdInfo());
            }
        });
    }

    public static void showInterstitial(String placementName) {
        boolean ready = interstitialReady;
        interstitialReady = false;
        post(() -> {
            InterstitialListener listener = interstitialListener;
            LevelPlayInterstitialListener levelPlay = levelPlayInterstitialListener;
            AdInfo adInfo = new AdInfo();
            if (!ready) {
                IronSourceError error = new IronSourceError("No interstitial is loaded");
                if (listener != null) {
                    listener.onInterstitialAdShowFailed(error);
                }
                if (levelPlay != null) {
                    levelPlay.onAdShowFailed(error, adInfo);
                }
                return;
            }
            if (listener != null) {
                listener.onInterstitialAdOpened();
                listener.onInterstitialAdShowSucceeded();
                listener.onInterstitialAdClosed();
            }
            if (levelPlay != null) {
                levelPlay.onAdOpened(adInfo);
                levelPlay.onAdShowSucceeded(adInfo);
                levelPlay.onAdClosed(adInfo);
            }
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
