package app.player.callbacks;

import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import ads.base.AppodealInterstitialAdapter;
import app.models.HomeResponse;

/**
 * Appodeal's interstitial before the player's next episode: the episode at index plays once the
 * ad is closed.
 */
public final class AppodealAdCallbacks implements AppodealInterstitialAdapter {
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
}
