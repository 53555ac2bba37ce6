package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;

/**
 * Stand-in for the extractor adapter of the player copy bundled in the AppLovin SDK, which can't
 * be had here. It keeps the extractors factory it was made from.
 */
public final class u_2 implements ProgressiveMediaExtractor {
    public final l_2 extractorsFactory;

    public u_2(l_2 extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    public static final class a_2 {
        private a_2() {
        }

        public static ProgressiveMediaExtractor b(l_2 extractorsFactory) {
            return new u_2(extractorsFactory);
        }
    }
}
