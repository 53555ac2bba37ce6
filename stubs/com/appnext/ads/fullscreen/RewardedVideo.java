// Stand-in for the Appnext SDK, which can't be had here: a rewarded video ad (see AppnextAd),
// which also tells when the video has played to its end, the reward point.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.AppnextAd;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnVideoEnded;

public class RewardedVideo extends AppnextAd {
    private OnVideoEnded onVideoEnded;

    public RewardedVideo(Context context, String placementId) {
        super(context, placementId, AppnextAdCreativeType.VIDEO);
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        this.onVideoEnded = callback;
    }

    @Override
    protected void ended() {
        if (onVideoEnded != null) {
            onVideoEnded.videoEnded();
        }
    }
}
