/*
 * Turns a loaded MediaItem into an opened details screen. Each item the stream emits starts
 * MovieDetailsActivity with the item under the "movie" extra, from the context of the holder's
 * adapter. An error shows a short toast instead.
 */
package app.player.ads;

import android.content.Intent;
import android.widget.Toast;

import com.pritavan.ui.moviedetails.MovieDetailsActivity;

import app.media.MediaItem;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The suggested movie's details are loaded: its details screen opens with them. */
public final class SuggestionDetailsObserver implements Observer<MediaItem> {
    public final SuggestionAdapter.SuggestionViewHolder holder;

    public SuggestionDetailsObserver(SuggestionAdapter.SuggestionViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The Disposable is not kept, so nothing here can cancel the load.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MediaItem media) {
        Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(holder.outer.context, "Could not load movie details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
