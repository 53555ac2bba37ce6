package lists;

import android.widget.Toast;

import com.pritavan.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import watchlist.WatchlistItem;

/**
 * The answer to taking a title off the watch history: the title leaves the row and a toast says
 * so; a failure toasts its message.
 */
public final class HistoryRemovalObserver implements SingleObserver<WatchlistItem> {
    public final WatchingHistoryDialogs.WatchingHistoryDialogHandler handler;

    public HistoryRemovalObserver(WatchingHistoryDialogs.WatchingHistoryDialogHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        handler.dialogs.disposables.add(d);
    }

    @Override
    public void onSuccess(WatchlistItem status) {
        int position = handler.getBindingAdapterPosition();
        WatchingHistoryDialogs dialogs = handler.dialogs;
        if (position != -1 && position < dialogs.items.size()) {
            dialogs.items.remove(position);
            dialogs.notifyItemRemoved(position);
        }
        Toast.makeText(dialogs.context, R.string.main_removed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(handler.dialogs.context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
