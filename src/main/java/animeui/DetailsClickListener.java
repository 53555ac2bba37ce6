package animeui;

import android.view.View;

import com.pritavan.ui.animes.AnimeDetailsActivity;

import app.media.MediaItem;

/**
 * A button of the anime screen; kind picks the action. Kind 0: the share button, which offers the
 * anime's title to the apps that share text.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public DetailsClickListener(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((AnimeDetailsActivity) target).share((MediaItem) value);
                return;
            default:
                throw new IllegalArgumentException("No click action " + kind);
        }
    }
}
