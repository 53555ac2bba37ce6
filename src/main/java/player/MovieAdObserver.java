package player;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import app.media.MediaItem;
import app.player.ads.MovieClickObserver;
import app.player.ads.MovieListAdapter;
import utils.ToastUtils;

/**
 * Receives the looked-up details of a movie row of the player's list. The details go through the
 * same gate as a tap on the row (premium, the watch-an-ad dialog, or playback); a failed lookup
 * shows the error toast.
 */
public final class MovieAdObserver implements Observer<MediaItem> {
    public final MovieListAdapter.MovieViewHolder host;
    /** The row's movie as the list had it. */
    public final MediaItem movie;

    public MovieAdObserver(MovieListAdapter.MovieViewHolder host, MediaItem movie) {
        this.host = host;
        this.movie = movie;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull MediaItem details) {
        new MovieClickObserver(host).onNext(details);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        ToastUtils.showError(host.outer.context);
    }

    @Override
    public void onComplete() {
    }
}
