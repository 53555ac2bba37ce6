package com.google.android.gms.cast.framework;

/**
 * Stand-in for a session of the Google Cast SDK, which can't be had here: a link to one device.
 */
public abstract class Session {
    boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
