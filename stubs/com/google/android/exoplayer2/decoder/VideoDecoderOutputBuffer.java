package com.google.android.exoplayer2.decoder;

/**
 * Stand-in for the video decoder output buffer of the ExoPlayer library, which can't be used here
 * as it is.
 */
public class VideoDecoderOutputBuffer extends DecoderOutputBuffer {
}
