package app.ui;

import android.content.Intent;

import com.pritavan.ui.animes.AnimeDetailsActivity;

import io.reactivex.disposables.Disposable;
import media.Media;
import io.reactivex.Observer;
import org.jetbrains.annotations.NotNull;

/**
 * Opens AnimeDetailsActivity for a fetched Media. Errors are ignored, so a failed fetch shows
 * nothing to the user.
 */
public final class AnimeDetailsObserver implements Observer {
    public final EpisodeFragment.EpisodePresenter holder;

    public AnimeDetailsObserver(EpisodeFragment.EpisodePresenter episodePresenter) {
        this.holder = episodePresenter;
    }

    @Override // io.reactivex.Observer
    public final void onError(Throwable th) {
    }

    @Override // io.reactivex.Observer
    public final void onNext(Object obj) {
        Media mediaItem = (Media) obj;
        EpisodeFragment.EpisodePresenter episodePresenter = this.holder;
        Intent intent = new Intent(episodePresenter.fragment.context, AnimeDetailsActivity.class);
        // putExtra with a Media compiles only because Media is Serializable or Parcelable.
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
