/*
 * Waits for a LevelPlay rewarded video to grant its reward and then opens the stored media item
 * through the callbacks. The type string given at construction chooses the screen. Every other ad
 * event is ignored, so nothing opens unless onAdRewarded fires.
 */
package app.ui;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import app.media.MediaItem;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final CommentClickHandler.Callbacks callbacks;
    public final String type;
    public final MediaItem media;

    @Override 
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override 
    public final void onAdUnavailable() {
    }

    @Override 
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override 
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override 
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override 
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override 
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The type is first mapped to an index and then dispatched in a second switch; for example
        // "anime" gives 1 and calls openAnime. Matching is exact and case-sensitive, so "Movie"
        // falls to the default. A null type throws NullPointerException at the string switch.
        String str = this.type;
        int c = -1;
        switch (str) {
            case "streaming":
                c = 0;
                break;
            case "anime":
                c = 1;
                break;
            case "movie":
                c = 2;
                break;
            case "serie":
                c = 3;
                break;
            default:
                break;
        }
        MediaItem mediaItem = this.media;
        CommentClickHandler.Callbacks callbacks = this.callbacks;
        switch (c) {
            case 0:
                callbacks.openStreaming(mediaItem);
                return;
            case 1:
                callbacks.openAnime(mediaItem);
                return;
            case 2:
                callbacks.openMovie(mediaItem);
                return;
            case 3:
                callbacks.openSerie(mediaItem);
                return;
            default:
                // Any type outside the four known strings fails here, with the offending text in
                // the message, rather than doing nothing.
                throw new IllegalStateException("Unexpected value: " + str);
        }
    }

    public LevelPlayRewardListener(MediaItem mediaItem, CommentClickHandler.Callbacks callbacks, String str) {
        this.callbacks = callbacks;
        this.type = str;
        this.media = mediaItem;
    }
}
