package com.google.android.exoplayer2.drm;

/**
 * Stand-in for the ExoPlayer library's exception for a DRM scheme the device can't handle.
 */
public final class UnsupportedDrmException extends Exception {
    public UnsupportedDrmException(Exception cause) {
        super(cause);
    }
}
