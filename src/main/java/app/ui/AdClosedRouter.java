/*
 * Routes the user to a detail screen once an ad is closed. The constructor stores the item, the
 * navigation callbacks and a content-type string. When the ad closes, onAdClosed picks one of four
 * open methods from that string. Nothing is looked up again at that point, so the stored callbacks
 * are the ones used.
 */
package app.ui;

import com.appnext.core.callbacks.OnAdClosed;

import app.media.MediaItem;

public final class AdClosedRouter implements OnAdClosed {
    public final CommentClickHandler.Callbacks navigator;
    public final String type;
    public final MediaItem item;

    public AdClosedRouter(MediaItem mediaItem, CommentClickHandler.Callbacks callbacks, String str) {
        this.navigator = callbacks;
        this.type = str;
        this.item = mediaItem;
    }

    @Override
    public final void onAdClosed() {
        CommentClickHandler.Callbacks callbacks = this.navigator;
        String str = this.type;
        MediaItem mediaItem = this.item;
        // Opens the screen that matches the content type
        switch (str) {
            case "streaming":
                callbacks.openStreaming(mediaItem);
                break;
            case "anime":
                callbacks.openAnime(mediaItem);
                break;
            case "movie":
                callbacks.openMovie(mediaItem);
                break;
            case "serie":
                callbacks.openSerie(mediaItem);
                break;
            default:
                // Any type outside the four cases ends in an exception inside the ad callback, and
                // that includes a differently cased string. A null type throws
                // NullPointerException at the switch itself.
                throw new IllegalStateException("Unexpected value: ".concat(str));
        }
    }
}
