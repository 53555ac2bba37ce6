/*
 * Keeps the AnimeDetailsActivity's rewardedAd in step with the latest AdMob rewarded load. A
 * loaded ad is stored, and a failed load sets the field to null, so no earlier ad remains.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.pritavan.ui.animes.AnimeDetailsActivity;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        activity.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        activity.rewardedAd = ad;
    }
    public final AnimeDetailsActivity activity;

    public RewardedAdLoader(AnimeDetailsActivity anime) {
        activity = anime;
    }
}
