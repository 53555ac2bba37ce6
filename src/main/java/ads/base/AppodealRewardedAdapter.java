package ads.base;

import com.appodeal.ads.RewardedVideoCallbacks;

/**
 * Appodeal's rewarded video callbacks with every event but the finished video doing nothing; an
 * implementation says what the finish does. An interface, so a listener of another network can
 * take it too.
 */
public interface AppodealRewardedAdapter extends RewardedVideoCallbacks {
    @Override
    default void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    default void onRewardedVideoFailedToLoad() {
    }

    @Override
    default void onRewardedVideoShown() {
    }

    @Override
    default void onRewardedVideoShowFailed() {
    }

    @Override
    default void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    default void onRewardedVideoExpired() {
    }

    @Override
    default void onRewardedVideoClicked() {
    }
}
