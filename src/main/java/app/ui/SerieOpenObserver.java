package app.ui;

import android.content.Intent;

import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import app.media.MediaItem;
import dj.j_2;
import ej.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Opens SerieDetailsActivity for the loaded series, which is passed under the "movie" key.
 */
public final class SerieOpenObserver implements j_2 {
    public final EpisodeFragment.EpisodePresenter owner;

    @Override
    public final void a(@NotNull Object value) {
        MediaItem serie = (MediaItem) value;
        Intent intent = new Intent(owner.fragment.context, SerieDetailsActivity.class);
        intent.putExtra("movie", serie);
        owner.fragment.context.startActivity(intent);
    }

    public SerieOpenObserver(EpisodeFragment.EpisodePresenter owner) {
        this.owner = owner;
    }

    /**
     * Subscription, error and completion callbacks do nothing here.
     */
    @Override
    public final void b(@NotNull b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }
}
