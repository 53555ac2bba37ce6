package app.ui;

import android.content.Intent;

import com.pritavan.ui.animes.AnimeDetailsActivity;

import io.reactivex.disposables.Disposable;
import app.media.MediaItem;
import io.reactivex.Observer;
import org.jetbrains.annotations.NotNull;

/**
 * Opens AnimeDetailsActivity for a fetched anime, looked up from a featured episode (holder) or
 * from a row of an episode list (viewHolder). Errors are ignored, so a failed fetch shows
 * nothing to the user.
 */
public final class AnimeDetailsObserver implements Observer {
    public final EpisodeFragment.EpisodePresenter holder;
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;

    public AnimeDetailsObserver(EpisodeFragment.EpisodePresenter episodePresenter) {
        this.holder = episodePresenter;
        this.viewHolder = null;
    }

    public AnimeDetailsObserver(EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.holder = null;
        this.viewHolder = episodeViewHolder;
    }

    @Override // io.reactivex.Observer
    public final void onError(Throwable th) {
    }

    @Override // io.reactivex.Observer
    public final void onNext(Object obj) {
        // The emitted value must be a MediaItem, or this cast throws ClassCastException.
        MediaItem mediaItem = (MediaItem) obj;
        if (this.holder == null) {
            Intent intent = new Intent(this.viewHolder.outer.context, AnimeDetailsActivity.class);
            intent.putExtra("movie", mediaItem);
            this.viewHolder.outer.context.startActivity(intent);
            return;
        }
        EpisodeFragment.EpisodePresenter episodePresenter = this.holder;
        Intent intent = new Intent(episodePresenter.fragment.context, AnimeDetailsActivity.class);
        // putExtra with a MediaItem compiles only because MediaItem is Parcelable.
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
