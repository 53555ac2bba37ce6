package com.google.android.exoplayer2.decoder;

/**
 * Stand-in for the decoder output buffer of the ExoPlayer library, which can't be used here as it
 * is. An Owner takes a used buffer back.
 */
public abstract class DecoderOutputBuffer {
    public interface Owner<S extends DecoderOutputBuffer> {
        void releaseOutputBuffer(S outputBuffer);
    }
}
