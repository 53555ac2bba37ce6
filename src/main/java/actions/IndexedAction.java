package actions;

import com.pritavan.ui.viewmodels.MovieDetailViewModel;

import app.media.MediaItem;
import io.reactivex.functions.Action;

/**
 * The app's own background step; kind picks it, target and value are what it works on. Kind 11:
 * the movie screen's movie joins the user's list kept on this device (run off the main thread).
 */
public final class IndexedAction implements Action {
    public final int kind;
    public final Object target;
    public final Object value;

    public IndexedAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((MovieDetailViewModel) target).addToWatchlist((MediaItem) value);
                return;
            default:
                throw new IllegalArgumentException("No action of kind " + kind);
        }
    }
}
