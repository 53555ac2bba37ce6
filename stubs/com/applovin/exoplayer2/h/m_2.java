package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.Format;

/**
 * Stand-in: the media load data of the AppLovin player copy under its one-letter name.
 */
public class m_2 extends MediaLoadData {
    public m_2(int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        super(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, mediaStartTimeMs, mediaEndTimeMs);
    }
}
