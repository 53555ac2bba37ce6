package app.ui;

import android.content.Intent;

import com.pritavan.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import app.media.MediaItem;
import io.reactivex.Observer;

/**
 * Opens the anime details screen for the item a lookup emits. Only onNext acts, so subscription,
 * completion and errors change nothing on screen.
 */
public final class AnimeDetailsObserver implements Observer {
    public final EpisodeAdapter.EpisodeViewHolder holder;

    @Override
    public final void onNext(@NotNull Object obj) {
        // The emitted value must be a MediaItem, or this cast throws ClassCastException.
        MediaItem mediaItem = (MediaItem) obj;
        Intent intent = new Intent(this.holder.outer.context, AnimeDetailsActivity.class);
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

    public AnimeDetailsObserver(EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.holder = episodeViewHolder;
    }
}
