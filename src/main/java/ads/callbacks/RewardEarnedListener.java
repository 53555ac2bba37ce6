/*
 * Continues the episode flow once the user earns a rewarded ad's reward: with autoPlay set, the
 * holder plays the stored episode at its position; otherwise the presenter's promptForAd receives
 * the episode. The RewardItem itself is not read.
 */
package ads.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.episodes.Episode;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final SerieSourcePresenter.Holder adapterHolder;
    public final boolean autoPlay;
    public final Episode item;
    public final int position;

    public RewardEarnedListener(SerieSourcePresenter.Holder adapterHolder, boolean autoPlay, Episode item, int position) {
        this.adapterHolder = adapterHolder;
        this.autoPlay = autoPlay;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        SerieSourcePresenter.Holder holder = this.adapterHolder;
        if (autoPlay) {
            holder.playStream(item, position);
        } else {
            SerieSourcePresenter.promptForAd(holder.presenter, item);
        }

    }
}
