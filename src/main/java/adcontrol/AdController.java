package adcontrol;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import managers.RewardedAdLoader;

/**
 * Keeps one AdMob rewarded ad ready: it is loaded with adRequest, and once shown and dismissed
 * the next one is loaded (AdCallback runs the shared action, kind 8, that calls
 * adLoader.load(adRequest)).
 */
public class AdController {
    public final Context context;
    public final AdRequest adRequest = new AdRequest.Builder().build();
    public final RewardedAdLoader adLoader;
    public RewardedAd rewardedAd;

    public AdController(Context context, String adUnitId) {
        this.context = context;
        this.adLoader = new RewardedAdLoader(context, adUnitId, ad -> rewardedAd = ad);
    }

    /** The shown ad's callback: a dismissed ad is dropped and the next one loads. */
    public static final class AdCallback extends FullScreenContentCallback {
        public final AdController outer;

        public AdCallback(AdController outer) {
            this.outer = outer;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            outer.rewardedAd = null;
            io.reactivex.Completable.fromAction(new com.paypal.pyplcheckout.ui.feature.home.customviews.b_2(this, 8))
                    .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }
}
