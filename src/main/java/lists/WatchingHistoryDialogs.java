package lists;

import android.content.Context;

import app.ui.HomeCardAdapter;
import data.repository;
import databinding.ItemMediaBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's watch history as the server keeps it (the home "watched" section). A tap
 * opens a title's details; a long press asks whether to take it off the history.
 */
public final class WatchingHistoryDialogs extends RemovableTitlesAdapter<WatchingHistoryDialogs.WatchingHistoryDialogHandler> {
    public WatchingHistoryDialogs(Context context, repository repository) {
        super(context, repository);
    }

    /** Reads the history again from the server; signed out, it is empty. */
    public final void reload() {
        disposables.add(repository.service.getHistory()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(home -> setItems(home.getData()), e -> setItems(null)));
    }

    @Override
    protected WatchingHistoryDialogHandler newHolder(ItemMediaBinding binding) {
        return new WatchingHistoryDialogHandler(binding);
    }

    @Override
    protected int removalKind() {
        return 10;
    }

    /** A row of the history; its dialog takes the title off the history. */
    public final class WatchingHistoryDialogHandler extends HomeCardAdapter.CardHolder {
        public final WatchingHistoryDialogs dialogs = WatchingHistoryDialogs.this;

        public WatchingHistoryDialogHandler(ItemMediaBinding binding) {
            super(binding);
        }
    }
}
