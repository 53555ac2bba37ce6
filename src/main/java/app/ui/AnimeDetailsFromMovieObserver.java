/*
 * Opens the anime details screen for each media item the stream emits, passing the item under the
 * "movie" extra. The activity starts from the tracker's outer presenter context. Subscription,
 * completion and errors are ignored, so a failed stream opens nothing.
 */
package app.ui;

import android.content.Intent;

import com.pritavan.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import app.media.MediaItem;
import io.reactivex.Observer;

public final class AnimeDetailsFromMovieObserver implements Observer {
    public final AnimeSourcePresenter.AdTracker tracker;

    @Override
    public final void onNext(@NotNull Object obj) {
        // Assumes the stream emits MediaItem; any other type throws ClassCastException here.
        MediaItem mediaItem = (MediaItem) obj;
        Intent intent = new Intent(this.tracker.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", mediaItem);
        this.tracker.outer.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable cancelable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th2) {
    }

    public AnimeDetailsFromMovieObserver(AnimeSourcePresenter.AdTracker adTracker) {
        this.tracker = adTracker;
    }
}
