/*
 * Grants the reward for one episode row when a Vungle ad finishes playing, then requests another
 * ad with the app id from settings. Only the three-argument onAdEnd acts, and it grants the reward
 * whatever its completed and clicked flags say. Every other callback, including onAdRewarded and
 * onError, does nothing.
 */
package app.ui;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.media.MediaItem;

public final class VungleAdCallback implements PlayAdCallback {
    public final MediaItem item;
    public final EpisodeRewardPresenter.RewardAdHandler owner;
    public final int position;

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    public VungleAdCallback(EpisodeRewardPresenter.RewardAdHandler rewardAdHandler, MediaItem mediaItem, int i) {
        this.owner = rewardAdHandler;
        this.item = mediaItem;
        this.position = i;
    }

    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onAdEnd(String str, boolean completed, boolean clicked) {
        EpisodeRewardPresenter.RewardAdHandler rewardAdHandler = this.owner;
        rewardAdHandler.grantReward(this.item, this.position);
        // The reload uses a VungleLoadCallback whose methods are empty, so the outcome of this
        // load is not observed here.
        Vungle.loadAd(rewardAdHandler.presenter.settings.get().getVungleAppId(), new VungleLoadCallback());
    }
}
