package com.applovin.exoplayer2.listeners;

/**
 * Stand-in: the analytics collector of the AppLovin player copy under the name the listeners
 * package uses. Its statics are the ones of com.applovin.exoplayer2.a.a_2.
 */
public class a_2 extends com.applovin.exoplayer2.a.a_2 {
}
