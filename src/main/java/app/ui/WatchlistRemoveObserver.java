/*
 * Confirms a watchlist removal with a short toast when the removed item is emitted; completion,
 * subscription and errors produce no response.
 */
package app.ui;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import watchlist.WatchlistItem;

public final class WatchlistRemoveObserver implements Observer {
    public final CommentClickHandler.Callbacks callbacks;

    @Override 
    public final void onNext(@NotNull Object o) {
        // The emission must be a WatchlistItem or the cast throws; none of its fields are read.
        WatchlistItem watchlistItem = (WatchlistItem) o;
        // The message is a fixed English string, not a string resource.
        Toast.makeText(this.callbacks.outer.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    public WatchlistRemoveObserver(CommentClickHandler.Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override 
    public final void onSubscribe(@NotNull Disposable subscriptionHandle) {
    }

    @Override 
    public final void onComplete() {
    }

    @Override 
    public final void onError(@NotNull Throwable th) {
    }
}
