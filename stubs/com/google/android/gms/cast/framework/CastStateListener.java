package com.google.android.gms.cast.framework;

/**
 * Stand-in for the cast state listener of the Google Cast SDK, which can't be had here. Told the
 * new CastState value each time it changes.
 */
public interface CastStateListener {
    void onCastStateChanged(int newState);
}
