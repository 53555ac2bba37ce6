package app.playerstate;

import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

/**
 * The state the player's controls fragment works on: the player screen it drives and the state of
 * its controls.
 */
public class PlayerState {

    /** The controls: locked means every touch on the player is swallowed until unlocked. */
    public static final class Controls {
        public Boolean locked = Boolean.FALSE;
    }

    public final EasyPlexMainPlayer player;
    public final Controls controls = new Controls();

    public PlayerState(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
