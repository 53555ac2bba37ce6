package library;

import android.content.Intent;

import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.media.MediaItem;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import userlists.SeriesRequestHandler;

/**
 * Opens the details screen of a serie of the user's list once the serie is loaded; a failed load
 * leaves the list as it is.
 */
public final class CastSubscriber implements SingleObserver<MediaItem> {
    public final SeriesRequestHandler.SeriesRequestDispatcher dispatcher;

    public CastSubscriber(SeriesRequestHandler.SeriesRequestDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        dispatcher.handler.disposables.add(d);
    }

    @Override
    public void onSuccess(@NotNull MediaItem serie) {
        Intent intent = new Intent(dispatcher.handler.context, SerieDetailsActivity.class);
        intent.putExtra("movie", serie);
        dispatcher.handler.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }
}
