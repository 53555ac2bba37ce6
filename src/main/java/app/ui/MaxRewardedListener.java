/*
 * Handles an AppLovin MAX rewarded ad tied to one media item. When the video completes, the item
 * is opened through the callbacks, and the type string chooses streaming, anime, movie or serie.
 * As soon as an ad is displayed, the shared rewarded ad held by the callbacks' outer object is
 * told to load again, so another ad is already being fetched for the next request.
 */
package app.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.media.MediaItem;

public final class MaxRewardedListener implements MaxRewardedAdListener {
    public final CommentClickHandler.Callbacks callbacks;
    public final String type;
    public final MediaItem media;

    @Override 
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override 
    public final void onAdDisplayed(MaxAd maxAd) {
        // Reloading on display rather than on hide starts fetching the next ad while this one is
        // still on screen.
        this.callbacks.outer.maxRewardedAd.loadAd();
    }

    @Override 
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override 
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override 
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override 
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override 
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override 
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        // The action follows video completion, not onUserRewarded, which is empty. Mapping is
        // exact: "serie" gives 3 and opens the serie screen. A null type throws
        // NullPointerException at the switch.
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
                // Unknown type strings end here with an IllegalStateException naming the value.
                throw new IllegalStateException("Unexpected value: " + str);
        }
    }

    @Override 
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    public MaxRewardedListener(MediaItem mediaItem, CommentClickHandler.Callbacks callbacks, String str) {
        this.callbacks = callbacks;
        this.type = str;
        this.media = mediaItem;
    }
}
