// Stand-in for the AppLovin MAX SDK, which can't be had here: there is one rewarded ad per ad unit,
// loaded and shown as MaxInterstitialAd; once displayed, its video starts and completes and the
// user is rewarded (label "reward", amount 1) before the ad is hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends MaxInterstitialAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId, null);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return instances.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    public boolean isReady() {
        return ad != null;
    }

    @Override
    void played(MaxAdListener listener, MaxAd shown) {
        if (listener instanceof MaxRewardedAdListener) {
            MaxRewardedAdListener rewarded = (MaxRewardedAdListener) listener;
            rewarded.onRewardedVideoStarted(shown);
            rewarded.onRewardedVideoCompleted(shown);
            rewarded.onUserRewarded(shown, new MaxReward("reward", 1));
        }
    }
}
