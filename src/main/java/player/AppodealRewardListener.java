package player;

import ads.base.AppodealRewardedAdapter;
import app.player.stream.CommentsPresenter;
import media.AnimeItem;

/**
 * Appodeal's rewarded video for an episode of the player's lists: the episode plays once the
 * video is finished.
 */
public final class AppodealRewardListener implements AppodealRewardedAdapter {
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
}
