package history;

import android.app.Dialog;
import android.view.View;

import app.media.MediaItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

/**
 * The confirm button of the remove-from-history dialog: the title leaves the history kept on this
 * device (on Schedulers.io()), then its row leaves the list; the dialog is dismissed at once.
 */
public final class RemoveFromHistoryClickListener implements View.OnClickListener {
    public final WatchHistoryAdapter.HistoryViewHolder holder;
    public final MediaItem item;
    public final Dialog dialog;

    public RemoveFromHistoryClickListener(WatchHistoryAdapter.HistoryViewHolder holder, MediaItem item, Dialog dialog) {
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        WatchHistoryAdapter adapter = holder.outer;
        new CompletableFromAction(() -> adapter.repository.historyDao.deleteHistory(item.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    int position = adapter.items.indexOf(item);
                    if (position >= 0) {
                        adapter.items.remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                }, error -> { });
        dialog.dismiss();
    }
}
