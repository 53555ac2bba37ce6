/*
 * An RxJava observer for one saved-title row. When the delete completes, it removes that row's
 * entry from the adapter's list and sends an item-removed notice, so the row animates out.
 */
package history;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/** The saved title is deleted: its row leaves the list. A failed delete leaves the row. */
public final class DeleteMediaObserver implements CompletableObserver {
    public final SavedMediaAdapter.SavedMediaViewHolder holder;

    public DeleteMediaObserver(SavedMediaAdapter.SavedMediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        // The position is read when the delete completes, because earlier removals may have
        // shifted the row. NO_POSITION, or an index past the end of the list, leaves the list
        // untouched.
        int position = holder.getBindingAdapterPosition();
        if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION && position < holder.outer.items.size()) {
            holder.outer.items.remove(position);
            holder.outer.notifyItemRemoved(position);
        }
    }

    @Override
    public void onError(Throwable e) {
    }
}
