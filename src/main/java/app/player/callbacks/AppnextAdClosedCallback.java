package app.player.callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.models.HomeResponse;

/**
 * Appnext's interstitial before the player's next episode: the episode at index plays once the
 * ad is closed.
 */
public final class AppnextAdClosedCallback implements OnAdClosed {
    public final EasyPlexMainPlayer player;
    public final HomeResponse season;
    public final int index;

    public AppnextAdClosedCallback(EasyPlexMainPlayer player, HomeResponse season, int index) {
        this.player = player;
        this.season = season;
        this.index = index;
    }

    @Override
    public void onAdClosed() {
        EasyPlexMainPlayer.playNextEpisode(player, season, index);
    }
}
