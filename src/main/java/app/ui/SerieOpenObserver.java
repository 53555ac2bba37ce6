/*
 * Opens the serie details screen for each serie the observable emits and puts the item in the
 * intent under "movie". The context comes from callbacks when that field is set, otherwise from
 * the owner's fragment. Subscribe, complete and error do nothing.
 */
package app.ui;

import android.content.Intent;

import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import app.media.MediaItem;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class SerieOpenObserver implements Observer {
    /**
     * Null when built from callbacks; the owner constructor leaves callbacks null, so exactly one
     * of the two supplies the context.
     */
    public final EpisodeFragment.EpisodePresenter owner;
    /** Set instead of owner when a comment row of the user's lists opens the serie. */
    public CommentClickHandler.Callbacks callbacks;

    @Override
    public final void onNext(@NotNull Object value) {
        MediaItem serie = (MediaItem) value;
        if (callbacks != null) {
            Intent open = new Intent(callbacks.outer.context, SerieDetailsActivity.class);
            open.putExtra("movie", serie);
            callbacks.outer.context.startActivity(open);
            return;
        }
        Intent intent = new Intent(owner.fragment.context, SerieDetailsActivity.class);
        intent.putExtra("movie", serie);
        owner.fragment.context.startActivity(intent);
    }

    public SerieOpenObserver(CommentClickHandler.Callbacks callbacks) {
        this.owner = null;
        this.callbacks = callbacks;
    }

    public SerieOpenObserver(EpisodeFragment.EpisodePresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * A failed load is ignored, so nothing opens and no message shows.
     */
    @Override
    public final void onError(@NotNull Throwable error) {
    }
}
