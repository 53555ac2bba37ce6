package app.player.listeners;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Forwards a click to the callback together with the position it was created for.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ItemCallback callback;
    /**
     * The position is fixed at creation, so a view reused for another row needs a new listener.
     */
    public final int position;

    public ItemClickListener(@NonNull ItemCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.select(position);
    }

    public interface ItemCallback {
        void select(int position);
    }
}
