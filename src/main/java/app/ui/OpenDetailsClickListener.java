package app.ui;

import android.content.Context;
import android.view.View;

import app.media.MediaItem;
import utils.MediaUtils;

/**
 * A card's tap: opens the details screen of the title's type (movie, serie, anime, streaming), with
 * the title under the extra "movie".
 */
public final class OpenDetailsClickListener implements View.OnClickListener {
    public final Context context;
    public final MediaItem item;

    public OpenDetailsClickListener(Context context, MediaItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MediaUtils.openDetails(context, item, null, item.getType());
    }
}
