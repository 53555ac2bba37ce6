package com.applovin.exoplayer2.listeners;

/**
 * Stand-in: the analytics listener of the AppLovin player copy under the name the listeners
 * package uses; b_2.a_2 is the event time of com.applovin.exoplayer2.a.b_2.
 */
public interface b_2 extends com.applovin.exoplayer2.a.b_2 {
}
