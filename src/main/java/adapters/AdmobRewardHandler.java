package adapters;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.media.MediaItem;
import app.ui.EpisodeAdapter;

/**
 * AdMob's reward for a latest episode unlocked with an ad: the episode plays (a serie's) or its
 * link is fetched.
 */
public final class AdmobRewardHandler implements OnUserEarnedRewardListener {
    public final int position;
    public final MediaItem media;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final String type;

    public AdmobRewardHandler(int position, MediaItem media, EpisodeAdapter.EpisodeViewHolder holder, String type) {
        this.position = position;
        this.media = media;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        unlock();
    }

    /** The row's episode is unlocked. */
    void unlock() {
        // A serie's episode plays at once; anything else fetches its link first.
        if ("serie".equals(type)) {
            holder.onEpisodeClick(media, position);
        } else {
            holder.fetchStreamLink(media);
        }
    }
}
