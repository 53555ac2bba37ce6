/*
 * Reacts to an AppLovin MAX rewarded video completing by queuing the next rewarded ad and then
 * continuing to the episode the ad was gating. The autoPlay flag given at construction picks the
 * continuation: streams load for the stored index, or the episode opens through the presenter.
 * Every other ad event is left empty.
 */
package ads.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.episodes.Episode;

public final class RewardAdListener implements MaxRewardedAdListener{


    public final Episode series;
    public final int index;
    public final boolean autoPlay;
    public final SerieSourcePresenter.Holder host;

    public RewardAdListener(SerieSourcePresenter.Holder host, boolean autoPlay, Episode series, int index) {
        this.host = host;
        this.autoPlay = autoPlay;
        this.series = series;
        this.index = index;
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

        // Loading again before continuing means a fresh ad is requested whichever branch follows.
        host.presenter.rewardedAd.loadAd();
        if (autoPlay) {
            host.loadStreams(series, index);
        } else
            SerieSourcePresenter.openEpisode(host.presenter, series);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
