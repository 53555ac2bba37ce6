package managers;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads the AdMob rewarded ad a list keeps ready: load(request) asks for the next one, at most one
 * request at a time, and the listener receives it. A failed load leaves the list without an ad.
 */
public class RewardedAdLoader {

    public interface Listener {
        void onRewardedAdLoaded(RewardedAd ad);
    }

    public final Context context;
    public final String adUnitId;
    public final Listener listener;
    public boolean loading;

    public RewardedAdLoader(Context context, String adUnitId, Listener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void load(AdRequest request) {
        if (loading || adUnitId == null) {
            return;
        }
        loading = true;
        RewardedAd.load(context, adUnitId, request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                loading = false;
                listener.onRewardedAdLoaded(rewardedAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loading = false;
            }
        });
    }
}
