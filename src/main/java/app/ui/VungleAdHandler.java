/*
 * Once an ad has loaded, plays it for the configured placement. When the ad ends, it opens the
 * screen matching the stored content type for the stored item. The single-argument end callback
 * requests a new load for the same placement, so another ad can be ready later. Load errors and
 * most play events are ignored, so if the ad never loads, no screen is opened.
 */
package app.ui;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.media.MediaItem;

public final class VungleAdHandler implements LoadAdCallback {
    /**
     * Shared navigation callbacks; their outer object also supplies the placement id for both play
     * and reload.
     */
    public final CommentClickHandler.Callbacks navigator;
    public final String type;
    public final MediaItem item;

    public VungleAdHandler(MediaItem mediaItem, CommentClickHandler.Callbacks callbacks, String str) {
        this.navigator = callbacks;
        this.type = str;
        this.item = mediaItem;
    }

    @Override
    public final void onAdLoad(String str) {
        final CommentClickHandler.Callbacks callbacks = this.navigator;
        final String str2 = this.type;
        final MediaItem mediaItem = this.item;
        // Each play uses a new AdConfig with default settings.
        Vungle.playAd(callbacks.outer.settings.getConfig().getVunglePlacementId(), new AdConfig(), new PlayAdCallback() {
            @Override
            public void creativeId(String str3) {
            }

            @Override
            public void onError(String str3, VungleException vungleException) {
            }

            @Override
            public void onAdClick(String str3) {
            }

            // The two flags are ignored, so navigation happens on every end of the ad whatever
            // their values.
            @Override
            public void onAdEnd(String str3, boolean z10, boolean z11) {
                // Opens the screen that matches the content type once the ad has ended
                switch (str2) {
                    case "streaming": {
                        callbacks.openStreaming(mediaItem);
                        break;
                    }
                    case "anime": {
                        callbacks.openAnime(mediaItem);
                        break;
                    }
                    case "movie": {
                        callbacks.openMovie(mediaItem);
                        break;
                    }
                    case "serie": {
                        callbacks.openSerie(mediaItem);
                        break;
                    }
                    default:
                        // An unknown type, such as "series", throws from inside the ad callback.
                        throw new IllegalStateException("Unexpected value: " + str2);
                }
            }

            // Requests the next ad for the same placement; its load result is discarded, and
            // nothing is played from here.
            @Override
            public void onAdEnd(String str3) {
                Vungle.loadAd(VungleAdHandler.this.navigator.outer.settings.getConfig().getVunglePlacementId(), new LoadAdCallback() {
                    @Override
                    public void onAdLoad(String str4) {
                    }

                    @Override
                    public void onError(String str4, VungleException vungleException) {
                    }
                });
            }

            @Override
            public void onAdLeftApplication(String str3) {
            }

            @Override
            public void onAdRewarded(String str3) {
            }

            @Override
            public void onAdStart(String str3) {
            }

            @Override
            public void onAdViewed(String str3) {
            }
        });
    }

    /**
     * A load failure is ignored, so the user is not navigated anywhere.
     */
    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
