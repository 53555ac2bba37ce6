package com.google.android.exoplayer2.video;

import android.view.Display;

/**
 * Stand-in for the video frame release helper of the ExoPlayer library, which can't be used here
 * as it is: the first commit sets its refresh period k and frame offset l (nanoseconds, or unset)
 * by their renamed names when the default display changes.
 */
public final class VideoFrameReleaseHelper {
    public long k = -9223372036854775807L;
    public long l = -9223372036854775807L;

    public static final class DisplayHelper {
        public interface Listener {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
