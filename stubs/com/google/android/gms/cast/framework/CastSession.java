package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Stand-in for a cast session of the Google Cast SDK, which can't be had here. It exists only once
 * a test has connected a device (SessionManager.connectDevice); its remote client keeps what the
 * device is asked to play, and is gone once the session has ended.
 */
public final class CastSession extends Session {
    private final String deviceName;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    CastSession(String deviceName) {
        this.deviceName = deviceName;
        this.connected = true;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }
}
