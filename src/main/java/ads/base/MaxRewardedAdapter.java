package ads.base;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * AppLovin MAX's rewarded listener: as MaxAdAdapter, and the video's start and completion do
 * nothing; a subclass says what the reward and hiding do.
 */
public abstract class MaxRewardedAdapter extends MaxAdAdapter implements MaxRewardedAdListener {
    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }
}
