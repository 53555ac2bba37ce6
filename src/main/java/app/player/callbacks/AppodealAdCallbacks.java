package app.player.callbacks;

import com.appodeal.ads.InterstitialCallbacks;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.models.HomeResponse;

/**
 * Appodeal's interstitial before the player's next episode: the episode at index plays once the
 * ad is closed.
 */
public final class AppodealAdCallbacks implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final HomeResponse season;
    public final int index;

    public AppodealAdCallbacks(EasyPlexMainPlayer player, HomeResponse season, int index) {
        this.player = player;
        this.season = season;
        this.index = index;
    }

    @Override
    public void onInterstitialClosed() {
        EasyPlexMainPlayer.playNextEpisode(player, season, index);
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
