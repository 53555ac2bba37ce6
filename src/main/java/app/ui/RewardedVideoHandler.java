/*
 * Acts only in onRewardedVideoFinished, which starts playback through the episode view holder. The
 * other callbacks are empty, so a video that fails to load, fails to show or expires starts
 * nothing.
 */
package app.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

public final class RewardedVideoHandler implements RewardedVideoCallbacks {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final String type;
    public final app.media.MediaItem source;
    public final int position;

    public RewardedVideoHandler(int position, app.media.MediaItem source, EpisodeAdapter.EpisodeViewHolder holder, String type) {
        this.holder = holder;
        this.type = type;
        this.source = source;
        this.position = position;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // Only the exact, case-sensitive string "serie" picks startSerieStream with position; any
        // other type goes to startStream without it. A null type throws NullPointerException here.
        boolean equals = type.equals("serie");
        app.media.MediaItem source = this.source;
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        if (equals) {
            holder.startSerieStream(source, position);
        } else {
            holder.startStream(source);
        }
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }
}
