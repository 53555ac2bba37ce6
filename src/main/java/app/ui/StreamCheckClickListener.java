/*
 * Click handler that loads an anime by the episode id; AnimeObserver then routes the result. No
 * videos shows the no-link dialog, premium access starts the anime at once, an enabled webview
 * setting opens a full-screen dialog run by WebViewCountDownTimer, and otherwise the rewarded-ad
 * and premium rules decide. The adapter reached as presenter.this$0 supplies settings,
 * authManager, playerHelper and context, and holds the countDownTimer field that the timer clears.
 */
package app.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import com.pritavan.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class StreamCheckClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodePresenter presenter;
    public final app.episodes.LatestEpisode episode;

    public StreamCheckClickListener(EpisodeAdapter.EpisodePresenter presenter, app.episodes.LatestEpisode episode) {
        this.presenter = presenter;
        this.episode = episode;
    }

    @Override
    public final void onClick(View view) {
        // Runs the load on the io scheduler and calls AnimeObserver on the main thread, where the
        // dialog is built.
        presenter.this$0.animeRepository.getAnime(String.valueOf(episode.getId())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeObserver());
    }

    /**
     * Inner, so each observer belongs to the listener that subscribed it, and
     * WebViewCountDownTimer reaches the presenter through its this$0.
     */
    public final class AnimeObserver implements io.reactivex.Observer {
        /** The enclosing listener, under the name the webview timer reads it by. */
        public final StreamCheckClickListener this$0 = StreamCheckClickListener.this;

        @Override
        public final void onNext(@NotNull Object obj) {
            app.media.MediaItem mediaItem = (app.media.MediaItem) obj;
            // Only season 0, episode 0 is looked at. An item with no seasons or episodes throws
            // IndexOutOfBoundsException before the empty check runs.
            List<app.episodes.StreamLink> videos = mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos();
            StreamCheckClickListener listener = StreamCheckClickListener.this;
            // A null or empty video list shows the no-link dialog.
            if (videos == null || videos.isEmpty()) {
                utils.DialogHelper.showNoLinkAvailable(listener.presenter.this$0.context);
            } else if (mediaItem.getAnimePremium() == 1 && androidx.appcompat.widget.p_2.a(listener.presenter.this$0.authManager) == 1) {
                EpisodeAdapter.EpisodePresenter presenter = listener.presenter;
                presenter.this$0.playerHelper.prepare();
                presenter.startAnime(mediaItem);
            } else {
                int enableWebview = listener.presenter.this$0.settingsManager.getSettings().getEnableWebview();
                EpisodeAdapter.EpisodePresenter presenter = listener.presenter;
                if (enableWebview == 1) {
                    Dialog dialog = new Dialog(presenter.this$0.context);
                    WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
                            androidx.activity.j_2.d(dialog, 1, R.layout.episode_webview, false));
                    com.amazon.device.ads.x_2.f(dialog, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog window fills the
                    // screen, anchored at the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    // The timer is started before show() and stored in countDownTimer, so the
                    // timer's onFinish can cancel it and clear the adapter's reference.
                    CountDownTimer timer = new WebViewCountDownTimer(this, dialog, mediaItem).start();
                    presenter.this$0.countDownTimer = timer;
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    int enableRewardedAds = presenter.this$0.settingsManager.getSettings().getEnableRewardedAds();
                    EpisodeAdapter adapter = presenter.this$0;
                    // The first match wins: rewarded ads 1, anime premium not 1 and p_2.a at 0
                    // shows an "anime" ad; ads 0 and premium 0 starts the anime; p_2.a at 1 and
                    // premium 0 starts it; anything else gets the premium dialog. For example,
                    // premium 1 with p_2.a at 0 ends at the dialog.
                    if (enableRewardedAds == 1 && mediaItem.getAnimePremium() != 1 && androidx.appcompat.widget.p_2.a(adapter.authManager) == 0) {
                        EpisodeAdapter.EpisodePresenter.showRewardedAd(mediaItem, presenter, "anime");
                    } else if (adapter.settingsManager.getSettings().getEnableRewardedAds() == 0 && mediaItem.getAnimePremium() == 0) {
                        presenter.startAnime(mediaItem);
                    } else if (androidx.appcompat.widget.p_2.a(adapter.authManager) == 1 && mediaItem.getAnimePremium() == 0) {
                        presenter.startAnime(mediaItem);
                    } else {
                        utils.DialogHelper.showPremiumRequired(adapter.context);
                    }
                }
            }
        }

        @Override
        public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {}

        @Override
        public final void onComplete() {}

        /**
         * Empty, so a failed load shows the user nothing.
         */
        @Override
        public final void onError(@NotNull Throwable throwable) {}
    }
}
