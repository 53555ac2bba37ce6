package adapters;

import android.content.Context;

import app.media.MediaItem;
import app.ui.listeners.ClickDispatcher;

/**
 * Opens a title's details screen from any context, the screen picked by the title's type
 * (ClickDispatcher kind 3; the intent starts a new task, so the context need not be an activity).
 */
public class DetailsNavigator {
    public final Context context;

    public DetailsNavigator(Context context) {
        this.context = context;
    }

    public void open(MediaItem item) {
        new ClickDispatcher(3, this, item).onClick(null);
    }
}
