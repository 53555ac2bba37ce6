/*
 * AppLovin MAX rewarded-ad listener for the series details screen that, once the rewarded video
 * completes, plays the captured episode and then reloads the activity's rewarded ad so another is
 * requested. All other callbacks, reward delivery included, are empty.
 */
package ads.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import media.AnimeItem;
import app.media.MediaItem;

public final class SerieDetailsRewardListener implements MaxRewardedAdListener {
    public final MediaItem episode;
    public final SerieDetailsActivity activity;
    public final AnimeItem target;

    public SerieDetailsRewardListener(AnimeItem target, MediaItem episode, SerieDetailsActivity activity) {
        this.activity = activity;
        this.target = target;
        this.episode = episode;
    }


    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {

        // Playback is requested before the reload; both go through the same activity, whose
        // appLovinRewardedAd must be non-null or the reload throws after playback has already been
        // started.
        activity.playEpisode(target, episode);
        activity.appLovinRewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
