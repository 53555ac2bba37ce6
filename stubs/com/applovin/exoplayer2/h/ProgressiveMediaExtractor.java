package com.applovin.exoplayer2.h;

/**
 * Stand-in for the progressive media extractor of the player copy bundled in the AppLovin SDK,
 * which can't be had here. Nothing is parsed here.
 */
public interface ProgressiveMediaExtractor {
    interface Factory {
        ProgressiveMediaExtractor createProgressiveMediaExtractor();
    }
}
