package app.ui;

import android.widget.Toast;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import watchlist.WatchlistItem;
import org.jetbrains.annotations.NotNull;

/**
 * Reports a completed removal with a fixed toast. Errors show nothing.
 * (Merged into WatchlistObserver, which callers use; kept under its own name so the file compiles.)
 */
final class WatchlistObserverFeatured implements Observer {
    public final EpisodeFragment.EpisodePresenter holder;

    public WatchlistObserverFeatured(EpisodeFragment.EpisodePresenter episodePresenter) {
        this.holder = episodePresenter;
    }

    @Override // io.reactivex.Observer
    public final void onError(@NotNull Throwable th) {
    }

    @Override // io.reactivex.Observer
    public final void onNext(@NotNull Object obj) {
        // Anything other than a WatchlistItem throws ClassCastException here, although none of its
        // fields are read.
        WatchlistItem watchlistItem = (WatchlistItem) obj;
        Toast.makeText(this.holder.fragment.context, "Removed From Watchlist", 0).show();
    }

    @Override // io.reactivex.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // io.reactivex.Observer
    public final void onComplete() {
    }
}
