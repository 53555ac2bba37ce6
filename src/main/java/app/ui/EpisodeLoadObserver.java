/*
 * Reacts to a loaded serie by deciding how its first episode is played. The outcome is one of a
 * no-streams toast, direct play, a delayed webview dialog, an ad-first path or a premium-only
 * toast. The choice draws on the serie's premium value, p_2.a applied to the fragment's
 * preference, and the episodeWebview and adsBeforePlay settings. Errors hide the loader and toast
 * the message, while subscribe and complete do nothing.
 */
package app.ui;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.j_2;
import androidx.appcompat.widget.p_2;
import androidx.appcompat.widget.q_2;

import com.amazon.device.ads.x_2;
import com.pritavan.R;

import app.media.MediaItem;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.episodes.Episode;
import seasons.MediaSeasons;
import utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class EpisodeLoadObserver implements Observer {
    public final EpisodeFragment.EpisodePresenter owner;
    /** The same card, under the name the webview timer reads it by. */
    public final EpisodeFragment.EpisodePresenter presenter;

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        MediaItem serie = (MediaItem) value;
        EpisodeFragment.EpisodePresenter presenter;
        // Only an empty streams list counts as nothing to play; a null list passes this check and
        // goes on to the branches below.
        if (serie.getSeasons().isEmpty() || ((MediaSeasons) serie.getSeasons().get(0)).getEpisodes().isEmpty() || ((Episode) ((MediaSeasons) serie.getSeasons().get(0)).getEpisodes().get(0)).getStreams() != null && ((Episode) ((MediaSeasons) serie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().isEmpty()) {
            presenter = this.owner;
            ToastUtils.showNoStreams(presenter.fragment.context);
        } else if (serie.getPremium() == 1 && p_2.a(this.owner.fragment.preference) == 1) {
            presenter = this.owner;
            presenter.fragment.loader.hide();
            presenter.playEpisode(serie);
        } else if (serie.getPremium() == 0 && p_2.a(this.owner.fragment.preference) == 1) {
            presenter = this.owner;
            presenter.fragment.loader.hide();
            presenter.playEpisode(serie);
        } else {
            presenter = this.owner;
            int choice = presenter.fragment.settings.getSettings().getEpisodeWebview();
            if (choice == 1) {
                Dialog warningDialog = new Dialog(presenter.fragment.context);
                WindowManager.LayoutParams layoutParams = q_2.c(0,
                        j_2.d(warningDialog, 1, R.layout.episode_webview, false));
                x_2.f(warningDialog, layoutParams);
                // -1 is MATCH_PARENT for both sizes, so the dialog fills the screen width and
                // height.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                EpisodeFragment f = presenter.fragment;
                // The timer gets this observer, the dialog and the serie; whatever start returns
                // is kept in the fragment's subscription.
                f.subscription = (new DelayedWebViewTimer(this, warningDialog, serie)).start();
                warningDialog.show();
                warningDialog.getWindow().setAttributes(layoutParams);
            } else {
                EpisodeFragment f2 = presenter.fragment;
                // Ad-first path: adsBeforePlay 1, a premium value other than 1 and p_2.a 0 hand
                // the serie to openWithType with the type "serie".
                if (f2.settings.getSettings().getAdsBeforePlay() == 1 && serie.getPremium() != 1 && p_2.a(f2.preference) == 0) {
                    EpisodeFragment.EpisodePresenter.openWithType(serie, presenter, "serie");
                } else {
                    EpisodeFragment f3 = presenter.fragment;
                    // Example: adsBeforePlay 1, premium 1 and p_2.a 0 fail both tests below and
                    // end at the premium-only toast; adsBeforePlay 0 with premium 0 plays.
                    if (f3.settings.getSettings().getAdsBeforePlay() == 0 && serie.getPremium() == 0) {
                        presenter.playEpisode(serie);
                    } else if (p_2.a(f3.preference) == 1 && serie.getPremium() == 0) {
                        presenter.playEpisode(serie);
                    } else {
                        ToastUtils.showPremiumOnly(presenter.fragment.context);
                    }
                }
            }
        }
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        this.owner.fragment.loader.hide();
        // Falls back to toString when the throwable has no localized message, so the toast always
        // gets some text.
        Toast.makeText(this.owner.fragment.context, error.getLocalizedMessage() != null ? error.getLocalizedMessage() : error.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    public EpisodeLoadObserver(EpisodeFragment.EpisodePresenter owner) {
        this.owner = owner;
        this.presenter = owner;
    }
}
