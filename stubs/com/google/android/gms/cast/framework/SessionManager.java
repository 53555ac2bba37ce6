package com.google.android.gms.cast.framework;

/**
 * Stand-in for the session manager of the Google Cast SDK, which can't be had here. No device can
 * be had, so there is no session until a test connects one with connectDevice.
 */
public final class SessionManager {
    private final CastContext castContext;
    private CastSession current;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    public CastSession getCurrentCastSession() {
        return current;
    }

    // For tests only: a device is found and connected. An earlier session ends first.
    public CastSession connectDevice(String deviceName) {
        if (current != null) {
            endCurrentSession(true);
        }
        current = new CastSession(deviceName);
        castContext.setCastState(CastState.CONNECTED);
        return current;
    }

    // With stopCasting the device stops playing first. The device stays in reach, so the state goes
    // back to not connected.
    public void endCurrentSession(boolean stopCasting) {
        if (current == null) {
            return;
        }
        if (stopCasting) {
            current.getRemoteMediaClient().stop(null);
        }
        current.connected = false;
        current = null;
        castContext.setCastState(CastState.NOT_CONNECTED);
    }
}
