package com.applovin.exoplayer2.m;

import android.view.Display;

/**
 * Stand-in for the video frame release helper of the player copy bundled in the AppLovin SDK,
 * which can't be had here. It keeps the display's refresh period and the offset frames are
 * released at.
 */
public class m_2 {
    // Nanoseconds, or the unset time.
    public long a = -9223372036854775807L;
    public long b = -9223372036854775807L;

    public static final class b_2 {
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }

    // 60 Hz gives a period of 16,666,666 ns and an offset of 80% of it. Without a display both
    // go back to unset.
    public static void a(m_2 helper, Display display) {
        if (display == null) {
            helper.a = -9223372036854775807L;
            helper.b = -9223372036854775807L;
            return;
        }
        helper.a = (long) (1000000000 / display.getRefreshRate());
        helper.b = (helper.a * 80) / 100;
    }
}
