/*
 * Receives movies from an Rx stream for a MovieListAdapter row. It checks the item's videos and
 * premium value, then plays at once through MovieListAdapter.startPlayback, opens a
 * watch-to-unlock dialog, or shows a toast. A stream error shows the generic error toast.
 */
package app.player.ads;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.main.ui.MultiActionClickListener;
import app.ui.listeners.ActionClickListener5;
import app.ui.listeners.DialogDismissListener;

import com.pritavan.R;

import app.media.MediaItem;
import utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class MovieClickObserver implements Observer {
    public final MovieListAdapter.MovieViewHolder holder;

    public MovieClickObserver(MovieListAdapter.MovieViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Object t_obj) {
        MediaItem movie = (MediaItem) t_obj;
        // A null or empty video list shows an error toast, because startPlayback reads the first
        // video.
        if (movie.getVideos() == null || movie.getVideos().isEmpty()) {
            ToastUtils.showError(holder.outer.context);
        } else {
            // Premium value 1 plays only when p_2.a over userPrefs returns 1, and playerHelper is
            // reset first on this path alone.
            if (movie.getPremium() == 1 && androidx.appcompat.widget.p_2.a(holder.outer.userPrefs) == 1) {
                this.holder.outer.playerHelper.reset();
                MovieListAdapter.startPlayback(holder.outer, movie);

            } else if (holder.outer.settings.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && androidx.appcompat.widget.p_2.a(this.holder.outer.userPrefs) == 0) { // ADS to watch is activated
                Dialog dialog = new Dialog(holder.outer.context);
                WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
                        androidx.activity.j_2.d(dialog, 1, R.layout.watch_to_unlock, false));
                com.amazon.device.ads.x_2.f(dialog, params);
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MultiActionClickListener(holder, movie, dialog, 6));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener5(10, holder, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 13));
                dialog.show();
                // The WRAP_CONTENT params are set on the window after show().
                dialog.getWindow().setAttributes(params);
            } else if (holder.outer.settings.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                MovieListAdapter.startPlayback(holder.outer, movie);
            } else if (androidx.appcompat.widget.p_2.a(holder.outer.userPrefs) == 1 && movie.getPremium() == 0) {
                MovieListAdapter.startPlayback(holder.outer, movie);
            } else {
                ToastUtils.showPremiumRequired(holder.outer.context);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showError(holder.outer.context);
    }

    @Override
    public void onComplete() {
    }
}
