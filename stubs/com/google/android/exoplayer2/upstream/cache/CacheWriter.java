package com.google.android.exoplayer2.upstream.cache;

/**
 * Stand-in for the cache writer of the ExoPlayer library, which can't be used here as it is. Only
 * its progress listener type is named, and nothing caches here to call it.
 */
public final class CacheWriter {
    public interface ProgressListener {
    }
}
