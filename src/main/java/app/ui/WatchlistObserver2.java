/*
 * Observes a watchlist add and, for each item emitted, shows a short toast naming the title taken
 * from the owner callback, not from the emitted item; subscription, errors and completion do
 * nothing.
 */
package app.ui;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import watchlist.WatchlistItem;
import io.reactivex.Observer;

public final class WatchlistObserver2 implements Observer {
    public final CommentClickHandler.Callbacks.WatchlistCallback owner;

    public WatchlistObserver2(CommentClickHandler.Callbacks.WatchlistCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        WatchlistItem item = (WatchlistItem) o;
        Toast.makeText(this.owner.val$d.outer.context, "Added " + this.owner.val$c.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
