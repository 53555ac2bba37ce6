package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import media.MediaEntry;
import userlists.SeriesRequestHandler;

/**
 * A confirm button of a list dialog; kind picks what it does. Kind 3: the serie of the user's list
 * is taken off it (on Schedulers.io()), the row goes from the list on the main thread, and the
 * dialog is dismissed straight away.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public DialogActionClickListener(Object owner, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                SeriesRequestHandler.SeriesRequestDispatcher dispatcher = (SeriesRequestHandler.SeriesRequestDispatcher) owner;
                MediaEntry entry = (MediaEntry) item;
                SeriesRequestHandler host = dispatcher.this$0;
                host.disposables.add(new CompletableFromAction(() -> host.repository.remove(entry))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            host.items.remove(entry);
                            host.notifyDataSetChanged();
                        }, error -> { }));
                dialog.dismiss();
                return;
            }
            default:
                throw new IllegalArgumentException("No dialog action of kind " + kind);
        }
    }
}
