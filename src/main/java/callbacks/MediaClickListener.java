package callbacks;

import android.view.View;

import app.media.MediaItem;

/**
 * The app's own click listener; kind picks the action, screen is the screen it acts on and item
 * the title. Kind 8: the movie screen's resume button, which plays the movie again behind the same
 * gates as its play button (the player starts where the user stopped). Kind 11: the channel
 * screen's share button, which shares the channel as a details screen shares a title.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final int kind;
    public final Object screen;
    public final Object item;

    public MediaClickListener(int kind, Object screen, Object item) {
        this.kind = kind;
        this.screen = screen;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8:
                new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(8, screen, (MediaItem) item).onClick(view);
                return;
            case 11:
                new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(9, screen, item).onClick(view);
                return;
            default:
                throw new IllegalArgumentException("No click action " + kind);
        }
    }
}
