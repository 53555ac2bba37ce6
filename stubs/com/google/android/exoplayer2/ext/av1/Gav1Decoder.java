package com.google.android.exoplayer2.ext.av1;

import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;

import java.util.ArrayDeque;

/**
 * Stand-in for the AV1 decoder extension of the ExoPlayer library, which can't be had here. Nothing
 * is decoded; it keeps the output buffers handed back to it for reuse.
 */
public final class Gav1Decoder {
    public final ArrayDeque<VideoDecoderOutputBuffer> freeBuffers = new ArrayDeque<>();

    public void releaseOutputBuffer(VideoDecoderOutputBuffer buffer) {
        freeBuffers.add(buffer);
    }
}
