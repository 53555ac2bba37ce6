package com.google.android.exoplayer2;

/**
 * Stand-in for the base player of the ExoPlayer library, which can't be used here as it is. The
 * short forms go through the full ones.
 */
public abstract class BasePlayer implements Player {
    @Override
    public final void setMediaItem(MediaItem mediaItem) {
        setMediaItems(java.util.Collections.singletonList(mediaItem));
    }

    @Override
    public final void play() {
        setPlayWhenReady(true);
    }

    @Override
    public final void pause() {
        setPlayWhenReady(false);
    }

    // Within the current item.
    @Override
    public final void seekTo(long positionMs) {
        seekTo(getCurrentMediaItemIndex(), positionMs);
    }

    @Override
    public final boolean isPlaying() {
        return getPlaybackState() == STATE_READY && getPlayWhenReady();
    }
}
