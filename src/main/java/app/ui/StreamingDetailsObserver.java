/*
 * Opens StreamingetailsActivity for a fetched media item, passing it as the "movie" extra and
 * starting the activity from the episode fragment's context. Errors and completion are ignored, so
 * a failed fetch leaves the screen unchanged with no message.
 */
package app.ui;

import android.content.Intent;

import com.pritavan.ui.streaming.StreamingetailsActivity;

import io.reactivex.disposables.Disposable;
import app.media.MediaItem;
import io.reactivex.Observer;
import org.jetbrains.annotations.NotNull;

public final class StreamingDetailsObserver implements Observer {
    public final EpisodeFragment.EpisodePresenter holder;

    public StreamingDetailsObserver(EpisodeFragment.EpisodePresenter episodePresenter) {
        this.holder = episodePresenter;
    }

    @Override // io.reactivex.Observer
    public final void onError(@NotNull Throwable th) {
    }

    @Override // io.reactivex.Observer
    public final void onNext(@NotNull Object obj) {
        // The cast assumes the source emits MediaItem; any other type throws ClassCastException in
        // onNext.
        MediaItem mediaItem = (MediaItem) obj;
        EpisodeFragment.EpisodePresenter episodePresenter = this.holder;
        Intent intent = new Intent(episodePresenter.fragment.context, StreamingetailsActivity.class);
        intent.putExtra("movie", mediaItem);
        episodePresenter.fragment.context.startActivity(intent);
    }

    @Override // io.reactivex.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // io.reactivex.Observer
    public final void onComplete() {
    }
}
