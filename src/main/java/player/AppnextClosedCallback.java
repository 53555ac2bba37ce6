package player;

import com.appnext.core.callbacks.OnAdClosed;

import app.media.MediaItem;
import app.player.ads.LiveTvListAdapter;

/**
 * Appnext's interstitial before a live channel: the channel starts once it is closed.
 */
public final class AppnextClosedCallback implements OnAdClosed {
    public final LiveTvListAdapter.LiveTvViewHolder holder;
    public final MediaItem media;

    public AppnextClosedCallback(LiveTvListAdapter.LiveTvViewHolder holder, MediaItem media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdClosed() {
        LiveTvListAdapter.startPlayback(holder.outer, media);
    }
}
