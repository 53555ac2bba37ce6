// Stand-in for Appodeal's AdMob adapter, which can't be had here: an earned AdMob reward means the
// rewarded ad was watched to the end.
package com.appodeal.ads.adapters.admob.rewarded_video;

import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class UnifiedAdmobRewarded {
    public static void a(UnifiedRewardedCallback callback, RewardItem rewardItem) {
        callback.onAdFinished();
    }
}
