/*
 * Rx observer that shows a short "Removed From Watchlist" toast for each item it receives. It is
 * built for either a watchlist callback or an episodes presenter, and the toast takes its context
 * from whichever one is set. Subscription, errors and completion are ignored, so a failed removal
 * shows no message.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import watchlist.WatchlistItem;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class WatchlistObserver implements Observer {
    public final CommentClickHandler.Callbacks.WatchlistCallback owner;
    /** Set instead of owner when the removal comes from the featured episodes row. */
    public final EpisodeFragment.EpisodePresenter holder;

    @Override
    public final void onNext(@NotNull Object result) {
        WatchlistItem watchlistItem = (WatchlistItem) result;
        CommentClickHandler.Callbacks.WatchlistCallback watchlistCallback = this.owner;
        // owner is checked first, and the presenter's fragment context is used only when owner is
        // null, which only the second constructor produces.
        Context context = watchlistCallback != null ? watchlistCallback.callbacks.outer.context : this.holder.fragment.context;
        Toast.makeText(context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    public WatchlistObserver(CommentClickHandler.Callbacks.WatchlistCallback watchlistCallback) {
        this.owner = watchlistCallback;
        this.holder = null;
    }

    public WatchlistObserver(EpisodeFragment.EpisodePresenter episodePresenter) {
        this.owner = null;
        this.holder = episodePresenter;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onComplete() {
    }
}
