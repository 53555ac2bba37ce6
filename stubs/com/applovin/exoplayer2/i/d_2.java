package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

/**
 * Stand-in for the other subtitle decoder of the player copy bundled in the AppLovin SDK, which
 * can't be had here. It keeps the output buffers handed back to it for reuse.
 */
public class d_2 {
    public final ArrayDeque<k_2> freeBuffers = new ArrayDeque<>();

    public void a(k_2 buffer) {
        freeBuffers.add(buffer);
    }
}
