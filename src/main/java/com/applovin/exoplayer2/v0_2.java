package com.applovin.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;

import entities.DownloadInfo;
import io.reactivex.functions.Function;

/**
 * The app's small mappings placed here by the shrinker; c picks which. 17: a download read again
 * after its retry was planned keeps its tag while it still waits (194, 195); any other state drops
 * the tag, the retry being over. 19: the end of an episode's Appnext rewarded video (nothing to
 * do; closing the video plays the episode).
 */
public final class v0_2 implements Function<Object, Object>, OnVideoEnded {
    public final int c;

    public v0_2(int kind) {
        this.c = kind;
    }

    @Override
    public Object apply(Object value) {
        DownloadInfo info = (DownloadInfo) value;
        if (info.statusCode != DownloadInfo.STATUS_WAITING_TO_RETRY && info.statusCode != DownloadInfo.STATUS_WAITING_FOR_NETWORK) {
            info.tag = null;
        }
        return info;
    }

    @Override
    public void videoEnded() {
    }
}
