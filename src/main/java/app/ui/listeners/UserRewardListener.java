/*
 * Acts when the user earns an AdMob reward for an episode. With showAd set it calls the holder's
 * playStream with the episode and index; otherwise it calls DialogHost.pickStream with the
 * holder's adapter and the episode.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class UserRewardListener implements OnUserEarnedRewardListener {
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        if (showAd)
            owner.playStream(episode, index);
        else DialogHost.pickStream(owner.adapter, episode);
    }
    public final DialogHost.EpisodeViewHolder owner;
    public final boolean showAd;
    public final app.episodes.Episode episode;
    public final int index;

    public UserRewardListener(DialogHost.EpisodeViewHolder owner, boolean showAd, app.episodes.Episode episode, int index) {
        this.owner = owner;
        this.showAd = showAd;
        this.episode = episode;
        this.index = index;
    }
}
