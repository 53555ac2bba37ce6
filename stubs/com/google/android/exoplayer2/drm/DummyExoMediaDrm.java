package com.google.android.exoplayer2.drm;

/**
 * Stand-in for the ExoPlayer library's DRM that protects nothing, used where no real one can be
 * had.
 */
public final class DummyExoMediaDrm implements ExoMediaDrm {
}
