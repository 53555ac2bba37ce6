package com.google.android.exoplayer2.source.hls;

/**
 * Stand-in for the HLS sample stream wrapper of the ExoPlayer library, which can't be used here as
 * it is. Only its callback is used: told when the wrapper has been prepared.
 */
public final class HlsSampleStreamWrapper {
    public interface Callback {
        void onPrepared();
    }
}
