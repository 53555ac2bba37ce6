package com.applovin.exoplayer2.c;

/**
 * Stand-in for the decoder output buffer of the player copy bundled in the AppLovin SDK, which
 * can't be had here. a_2 is the owner a used buffer goes back to.
 */
public abstract class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
