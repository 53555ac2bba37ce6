package com.google.android.exoplayer2.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

/**
 * Stand-in for the ExoPlayer library's DRM over the platform's MediaDrm. It only asks the platform
 * whether the scheme is supported; a platform that can't answer (as here) supports none.
 */
public final class FrameworkMediaDrm implements ExoMediaDrm {
    public final UUID uuid;

    public FrameworkMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        boolean supported;
        try {
            supported = MediaDrm.isCryptoSchemeSupported(uuid);
        } catch (Throwable noPlatformDrm) {
            supported = false;
        }
        if (!supported) {
            throw new UnsupportedSchemeException("Unsupported DRM scheme " + uuid);
        }
        this.uuid = uuid;
    }
}
