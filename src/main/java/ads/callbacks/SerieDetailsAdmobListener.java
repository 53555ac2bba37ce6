package ads.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

/**
 * AdMob's rewarded ad on the serie details screen, once on screen: when it is gone the screen
 * drops it, so the next unlock loads a new one. The reward itself plays the episode.
 */
public final class SerieDetailsAdmobListener extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public SerieDetailsAdmobListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.rewardedAd = null;
    }
}
