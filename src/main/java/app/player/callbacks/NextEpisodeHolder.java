package app.player.callbacks;

import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

/** The up-next panel of the player, which the countdown fills each second. */
public final class NextEpisodeHolder {
    public final EasyPlexMainPlayer player;

    public NextEpisodeHolder(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
