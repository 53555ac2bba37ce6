package app.ui;

import android.widget.Toast;

import disposables.Disposable;
import observers.ResultObserver;
import watchlist.WatchlistItem;
import org.jetbrains.annotations.NotNull;

/**
 * Reports a completed removal with a fixed toast. Errors show nothing.
 */
public final class WatchlistObserver implements ResultObserver {
    public final EpisodeFragment.EpisodePresenter holder;

    public WatchlistObserver(EpisodeFragment.EpisodePresenter episodePresenter) {
        this.holder = episodePresenter;
    }

    @Override // observers.ResultObserver
    public final void onError(@NotNull Throwable th) {
    }

    @Override // observers.ResultObserver
    public final void onNext(@NotNull Object obj) {
        // Anything other than a WatchlistItem throws ClassCastException here, although none of its
        // fields are read.
        WatchlistItem watchlistItem = (WatchlistItem) obj;
        Toast.makeText(this.holder.fragment.context, "Removed From Watchlist", 0).show();
    }

    @Override // observers.ResultObserver
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // observers.ResultObserver
    public final void onComplete() {
    }
}
