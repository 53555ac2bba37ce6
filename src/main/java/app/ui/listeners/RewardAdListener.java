/*
 * AppLovin rewarded-ad listener for one episode row. Only video completion and load failure do
 * work: completion starts playback, or opens stream picking, and then asks the adapter's ad to
 * load again for the next click. Load failure shows a not-ready toast, and every other callback is
 * empty.
 */
package app.ui.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.episodes.Episode;

/**
 * AppLovin rewarded listener for one episode row; only video completion plays, and a load failure
 * says the ad is not ready.
 */
public final class RewardAdListener implements MaxRewardedAdListener {

    public final DialogHost.EpisodeViewHolder viewHolder;

    /**
     * Chooses the completion path: true plays the episode directly at the stored position, false
     * sends the episode to DialogHost.pickStream.
     */
    public final boolean rewarded;

    public final Episode item;

    /**
     * Passed unchanged to playStream and used only on the rewarded path.
     */
    public final int position;

    public RewardAdListener(DialogHost.EpisodeViewHolder viewHolder, boolean rewarded, Episode item, int position) {
        this.viewHolder = viewHolder;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The toast uses the adapter's context, so the view holder must still be bound to an
        // adapter when the load fails.
        android.widget.Toast.makeText(viewHolder.adapter.context, com.pritavan.R.string.ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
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
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        if (rewarded) {
            viewHolder.playStream(item, position);
        } else {
            DialogHost.pickStream(viewHolder.adapter, item);
        }
        // The shared adapter ad is reloaded after each completion so that a later click can find
        // it ready.
        viewHolder.adapter.applovinAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
