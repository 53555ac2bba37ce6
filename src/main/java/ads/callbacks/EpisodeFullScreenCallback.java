/*
 * Follows the activity's full-screen rewarded ad: when it is dismissed, the activity's rewardedAd
 * is cleared and reloadAd is called; when it fails to show, only the field is cleared.
 */
package ads.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeFullScreenCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public EpisodeFullScreenCallback(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
        activity.reloadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Unlike dismissal, a failed show does not trigger a reload.
        activity.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
