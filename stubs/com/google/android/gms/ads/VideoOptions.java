// Stand-in for the Google Mobile Ads (AdMob) SDK, which can't be had here: native ads have no
// video here, so the options hold nothing.
package com.google.android.gms.ads;

public final class VideoOptions {
    VideoOptions() {
    }

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
