/*
 * Passes an AppLovin MAX rewarded-video completion to the listener's owner, then requests the next
 * rewarded ad. A row-built listener calls the row's onRewardEarned and reloads the row presenter's
 * maxRewardedAd. A StreamLoader-built listener calls the loader's onRewardEarned and reloads its
 * fragment's adLoader. The other callbacks do nothing.
 */
package app.player.stream;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.AnimeItem;

public final class RewardedAdListener implements MaxRewardedAdListener {
    /**
     * Null when the listener was built with the row constructor.
     */
    public final StreamFragment.StreamLoader streamLoader;
    public final AnimeItem animeItem;
    /** The continue-watching row, when the ad was shown from that list instead. */
    public final CommentsPresenter.CommentsDialogListener row;

    public RewardedAdListener(StreamFragment.StreamLoader streamLoader, AnimeItem animeItem) {
        this.streamLoader = streamLoader;
        this.animeItem = animeItem;
        this.row = null;
    }

    public RewardedAdListener(CommentsPresenter.CommentsDialogListener row, AnimeItem animeItem) {
        this.streamLoader = null;
        this.animeItem = animeItem;
        this.row = row;
    }

    @Override
    public final void onAdClicked(MaxAd ad2) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad2, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad2) {
    }

    @Override
    public final void onAdHidden(MaxAd ad2) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError error) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad2) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad2) {
        // The reward is granted on onRewardedVideoCompleted. onUserRewarded is empty, so it grants
        // nothing.
        if (row != null) {
            row.onRewardEarned(this.animeItem);
            // Reloading after the reward starts fetching another ad for the next show.
            row.presenter.maxRewardedAd.loadAd();
            return;
        }
        StreamFragment.StreamLoader streamLoader = this.streamLoader;
        streamLoader.onRewardEarned(this.animeItem);
        // The StreamLoader path reloads the fragment's adLoader rather than a presenter ad.
        streamLoader.fragment.adLoader.loadAd();
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad2) {
    }

    @Override
    public final void onUserRewarded(MaxAd ad2, MaxReward reward) {
    }
}
