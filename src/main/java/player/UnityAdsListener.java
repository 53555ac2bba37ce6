package player;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.player.stream.CommentsPresenter;
import media.AnimeItem;

/**
 * Unity's rewarded video for an episode of the player's lists: shown once loaded, and the
 * episode plays when it was watched to the end.
 */
public final class UnityAdsListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final CommentsPresenter.CommentsDialogListener listener;
    public final AnimeItem anime;

    public UnityAdsListener(CommentsPresenter.CommentsDialogListener listener, AnimeItem anime) {
        this.listener = listener;
        this.anime = anime;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) listener.presenter.context, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            listener.onRewardEarned(anime);
        }
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
}
