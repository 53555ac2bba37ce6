package ui;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import app.media.MediaItem;
import app.ui.CommentClickHandler;

/**
 * Receives a featured title looked up by its id and plays it from its row, as the row's play
 * button does (premium check, then the servers). A failed lookup shows its message.
 */
public final class CommentResultObserver implements Observer<MediaItem> {
    public final CommentClickHandler.Callbacks callbacks;

    public CommentResultObserver(CommentClickHandler.Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        callbacks.handler.disposables.add(d);
    }

    @Override
    public void onNext(@NotNull MediaItem media) {
        callbacks.handler.item = media;
        callbacks.play(media);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(callbacks.handler.context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
