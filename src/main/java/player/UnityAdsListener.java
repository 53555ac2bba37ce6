package player;

import android.content.Context;

import com.unity3d.ads.UnityAds;

import ads.base.UnityShowOnLoadAdapter;
import app.player.stream.CommentsPresenter;
import media.AnimeItem;

/**
 * Unity's rewarded video for an episode of the player's lists: shown once loaded, and the
 * episode plays when it was watched to the end.
 */
public final class UnityAdsListener extends UnityShowOnLoadAdapter {
    public final CommentsPresenter.CommentsDialogListener listener;
    public final AnimeItem anime;

    public UnityAdsListener(CommentsPresenter.CommentsDialogListener listener, AnimeItem anime) {
        this.listener = listener;
        this.anime = anime;
    }

    @Override
    protected Context showContext() {
        return listener.presenter.context;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            listener.onRewardEarned(anime);
        }
    }
}
