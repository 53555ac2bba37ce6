package app.ui;

import android.content.Intent;

import com.pritavan.ui.streaming.StreamingetailsActivity;

import disposables.Disposable;
import media.Media;
import observers.ResultObserver;
import org.jetbrains.annotations.NotNull;

/**
 * Opens StreamingetailsActivity with the fetched Media. Errors are ignored, so a failed fetch
 * leaves the screen unchanged.
 */
public final class StreamingDetailsObserver implements ResultObserver {
    public final EpisodeFragment.EpisodePresenter holder;

    public StreamingDetailsObserver(EpisodeFragment.EpisodePresenter episodePresenter) {
        this.holder = episodePresenter;
    }

    @Override // observers.ResultObserver
    public final void onError(@NotNull Throwable th) {
    }

    @Override // observers.ResultObserver
    public final void onNext(@NotNull Object obj) {
        Media mediaItem = (Media) obj;
        EpisodeFragment.EpisodePresenter episodePresenter = this.holder;
        Intent intent = new Intent(episodePresenter.fragment.context, StreamingetailsActivity.class);
        // The key is "movie", the same one the anime details path uses.
        intent.putExtra("movie", mediaItem);
        episodePresenter.fragment.context.startActivity(intent);
    }

    @Override // observers.ResultObserver
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // observers.ResultObserver
    public final void onComplete() {
    }
}
