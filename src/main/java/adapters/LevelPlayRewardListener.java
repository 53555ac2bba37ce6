package adapters;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;

import ads.base.LevelPlayRewardedAdapter;
import app.media.MediaItem;
import app.ui.EpisodeAdapter;

/**
 * IronSource's rewarded video for a latest episode: on the reward the episode plays (a serie's)
 * or its link is fetched.
 */
public final class LevelPlayRewardListener extends LevelPlayRewardedAdapter {
    public final int position;
    public final MediaItem media;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final String type;

    public LevelPlayRewardListener(int position, MediaItem media, EpisodeAdapter.EpisodeViewHolder holder, String type) {
        this.position = position;
        this.media = media;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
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
