package adapters;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import app.media.MediaItem;
import app.ui.EpisodeAdapter;

/**
 * IronSource's rewarded video for a latest episode: on the reward the episode plays (a serie's)
 * or its link is fetched.
 */
public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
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

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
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
