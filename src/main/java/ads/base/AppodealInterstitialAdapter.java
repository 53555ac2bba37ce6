package ads.base;

import com.appodeal.ads.InterstitialCallbacks;

/**
 * Appodeal's interstitial callbacks with every event but the closed ad doing nothing; an
 * implementation says what closing does. An interface, as AppodealRewardedAdapter.
 */
public interface AppodealInterstitialAdapter extends InterstitialCallbacks {
    @Override
    default void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    default void onInterstitialFailedToLoad() {
    }

    @Override
    default void onInterstitialShown() {
    }

    @Override
    default void onInterstitialShowFailed() {
    }

    @Override
    default void onInterstitialClicked() {
    }

    @Override
    default void onInterstitialExpired() {
    }
}
