package app.ui;

import android.content.Intent;

import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import app.media.MediaItem;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Opens SerieDetailsActivity for the loaded series, which is passed under the "movie" key.
 */
public final class SerieOpenObserver implements Observer {
    public final EpisodeFragment.EpisodePresenter owner;

    @Override
    public final void onNext(@NotNull Object value) {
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
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }
}
