/*
 * Opens the series details screen for each media item the stream emits, passing it under the
 * "movie" extra. The activity starts from the episode holder's adapter context. Subscribe,
 * complete and error events are ignored, so a failed request leaves the user on the current
 * screen.
 */
package app.ui;

import android.content.Intent;

import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import app.media.MediaItem;
import io.reactivex.Observer;

public final class SerieDetailsObserver implements Observer {
    public final EpisodeAdapter.EpisodeViewHolder holder;

    @Override
    public final void onNext(@NotNull Object obj) {
        // Assumes the stream emits MediaItem; another type would throw ClassCastException.
        MediaItem mediaItem = (MediaItem) obj;
        Intent intent = new Intent(this.holder.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", mediaItem);
        this.holder.outer.context.startActivity(intent);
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

    public SerieDetailsObserver(EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.holder = episodeViewHolder;
    }
}
