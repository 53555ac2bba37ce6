/*
 * When an Appnext interstitial closes, starts live-TV playback of the stored item through the
 * adapter that owns the stored row holder.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdClosed;

import app.media.MediaItem;

public final class AppnextClosedListener implements OnAdClosed {
    public final LiveTvListAdapter.LiveTvViewHolder holder;
    public final MediaItem movie;

    public AppnextClosedListener(LiveTvListAdapter.LiveTvViewHolder holder, MediaItem movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public void onAdClosed() {
        LiveTvListAdapter.startPlayback(holder.outer, movie);
    }
}
