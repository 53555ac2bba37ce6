package com.google.android.exoplayer2.source.ads;

/**
 * Stand-in for the ads loader of the ExoPlayer library, which can't be used here as it is. A
 * Provider hands out the loader for the player's media (its one method is renamed a).
 */
public interface AdsLoader {
    interface Provider {
        AdsLoader a();
    }
}
