package player;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.player.stream.CommentsPresenter;
import media.AnimeItem;

/**
 * Appodeal's rewarded video for an episode of the player's lists: the episode plays once the
 * video is finished.
 */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final CommentsPresenter.CommentsDialogListener listener;
    public final AnimeItem anime;

    public AppodealRewardListener(CommentsPresenter.CommentsDialogListener listener, AnimeItem anime) {
        this.listener = listener;
        this.anime = anime;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        listener.onRewardEarned(anime);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
