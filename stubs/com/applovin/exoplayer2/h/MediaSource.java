package com.applovin.exoplayer2.h;

/**
 * Stand-in for the media source of the player copy bundled in the AppLovin SDK, which can't be had
 * here. Only the period id is used, and only passed along.
 */
public interface MediaSource {
    final class MediaPeriodId {
    }
}
