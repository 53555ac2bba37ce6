package ads.base;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * IronSource's LevelPlay rewarded video listener with every event but the reward doing nothing; an
 * implementation says what the reward does. An interface, so a listener with a base class of its
 * own can take it too.
 */
public interface LevelPlayRewardedAdapter extends LevelPlayRewardedVideoListener {
    @Override
    default void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    default void onAdUnavailable() {
    }

    @Override
    default void onAdOpened(AdInfo adInfo) {
    }

    @Override
    default void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    default void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    default void onAdClosed(AdInfo adInfo) {
    }
}
