package adapters;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.media.MediaItem;
import app.ui.EpisodeAdapter;

/**
 * AdMob's reward for a latest episode unlocked with an ad: the episode plays (a serie's) or its
 * link is fetched.
 */
public final class AdmobRewardHandler extends EpisodeRewardUnlock implements OnUserEarnedRewardListener {
    public AdmobRewardHandler(int position, MediaItem media, EpisodeAdapter.EpisodeViewHolder holder, String type) {
        super(position, media, holder, type);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        unlock();
    }
}
