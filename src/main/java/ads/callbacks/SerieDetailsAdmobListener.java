package ads.callbacks;

import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import ads.base.AdmobAdGoneCallback;

/**
 * AdMob's rewarded ad on the serie details screen, once on screen: when it is gone the screen
 * drops it, so the next unlock loads a new one. The reward itself plays the episode.
 */
public final class SerieDetailsAdmobListener extends AdmobAdGoneCallback {
    public final SerieDetailsActivity activity;

    public SerieDetailsAdmobListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onAdGone() {
        activity.rewardedAd = null;
    }
}
