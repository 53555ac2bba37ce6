package lists;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import watchlist.WatchlistItem;

/**
 * The answer to taking a row's title off a list: the title leaves the row and a toast says so;
 * a failure toasts its message.
 */
public abstract class TitleRemovalObserver implements SingleObserver<WatchlistItem> {
    private final RecyclerView.ViewHolder row;
    private final RemovableTitlesAdapter<?> titles;

    protected TitleRemovalObserver(RecyclerView.ViewHolder row, RemovableTitlesAdapter<?> titles) {
        this.row = row;
        this.titles = titles;
    }

    @Override
    public void onSubscribe(Disposable d) {
        titles.disposables.add(d);
    }

    @Override
    public void onSuccess(WatchlistItem status) {
        int position = row.getBindingAdapterPosition();
        if (position != -1 && position < titles.items.size()) {
            titles.items.remove(position);
            titles.notifyItemRemoved(position);
        }
        Toast.makeText(titles.context, R.string.main_removed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(titles.context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
