/*
 * Decides how to play a fetched media item for the episode presenter. An item with no episode
 * entries, or a failed fetch, shows the error toast. Otherwise the checks run in order. A device
 * state of 1 plays through handleMedia when premium is 0 or 1. Playback mode 1 opens a web-view
 * sheet driven by StreamLoaderThread. Media source 1 starts a non-premium item as "movie" when the
 * device state is 0. The remaining cases play free items or report the item unavailable.
 */
package app.ui;

import android.app.Dialog;
import android.view.WindowManager;

import com.pritavan.R;

import io.reactivex.disposables.Disposable;
import app.media.MediaItem;
import io.reactivex.Observer;
import utils.ToastUtils;
import org.jetbrains.annotations.NotNull;

public final class StreamResultObserver implements Observer {
    public final EpisodeFragment.EpisodePresenter holder;

    public StreamResultObserver(EpisodeFragment.EpisodePresenter episodePresenter) {
        this.holder = episodePresenter;
    }

    @Override // io.reactivex.Observer
    public final void onError(Throwable th) {
        ToastUtils.showError(this.holder.fragment.context);
    }

    @Override // io.reactivex.Observer
    public final void onNext(Object obj) {
        MediaItem mediaItem = (MediaItem) obj;
        EpisodeFragment.EpisodePresenter episodePresenter = this.holder;
        // Both a null list and an empty one count as nothing to play.
        if (mediaItem.getEpisodeItems() == null || mediaItem.getEpisodeItems().isEmpty()) {
            ToastUtils.showError(episodePresenter.fragment.context);
            return;
        }
        EpisodeFragment episodeFragment = episodePresenter.fragment;
        // Premium 1 with device state 1 plays at once; a premium value such as 2 with state 1
        // falls through to the later checks.
        if (mediaItem.getPremium() == 1 && androidx.appcompat.widget.p_2.a(episodeFragment.deviceState) == 1) {
            episodeFragment.adManager.get();
            episodePresenter.handleMedia(mediaItem);
            return;
        }
        if (mediaItem.getPremium() == 0 && androidx.appcompat.widget.p_2.a(episodeFragment.deviceState) == 1) {
            episodeFragment.adManager.get();
            episodePresenter.handleMedia(mediaItem);
            return;
        }
        if (episodeFragment.userPrefs.get().getPlaybackMode() == 1) {
            Dialog dialog = new Dialog(episodeFragment.context);
            WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
                    androidx.activity.j_2.d(dialog, 1, R.layout.episode_webview, false));
            com.amazon.device.ads.x_2.f(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            // The loader thread is started before the sheet is shown and kept on the fragment as
            // loaderTimer.
            episodeFragment.loaderTimer = new StreamLoaderThread(this, dialog, mediaItem).start();
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }
        if (episodeFragment.userPrefs.get().getMediaSource() == 1 && mediaItem.getPremium() != 1 && androidx.appcompat.widget.p_2.a(episodeFragment.deviceState) == 0) {
            EpisodeFragment.EpisodePresenter.startPlayback(mediaItem, episodePresenter, "movie");
            return;
        }
        // Only free items (premium 0) reach handleMedia here; for example, source 1, premium 1 and
        // state 0 skip every branch and show the unavailable toast.
        if (episodeFragment.userPrefs.get().getMediaSource() == 0 && mediaItem.getPremium() == 0) {
            episodePresenter.handleMedia(mediaItem);
        } else if (androidx.appcompat.widget.p_2.a(episodeFragment.deviceState) == 1 && mediaItem.getPremium() == 0) {
            episodePresenter.handleMedia(mediaItem);
        } else {
            ToastUtils.showUnavailable(episodeFragment.context);
        }
    }

    @Override // io.reactivex.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // io.reactivex.Observer
    public final void onComplete() {
    }
}
