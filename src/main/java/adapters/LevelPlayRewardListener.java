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
public final class LevelPlayRewardListener extends EpisodeRewardUnlock implements LevelPlayRewardedAdapter {
    public LevelPlayRewardListener(int position, MediaItem media, EpisodeAdapter.EpisodeViewHolder holder, String type) {
        super(position, media, holder, type);
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        unlock();
    }
}
