package com.google.android.exoplayer2.drm;

import java.util.UUID;

/**
 * Stand-in for the DRM interface of the ExoPlayer library, which can't be used here as it is. A
 * Provider hands out the DRM for one scheme.
 */
public interface ExoMediaDrm {
    interface Provider {
        ExoMediaDrm acquireExoMediaDrm(UUID uuid);
    }
}
