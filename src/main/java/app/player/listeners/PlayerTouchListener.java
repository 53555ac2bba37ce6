/*
 * Decides per touch whether the player view swallows the event, by reading the lock flag of the
 * host fragment's player state.
 */
package app.player.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import app.player.PlayerFragment;
import app.playerstate.PlayerState;

/**
 * Consumes touches while the player controls are locked.
 */
public final class PlayerTouchListener implements View.OnTouchListener {
    public final TouchHost host;

    public PlayerTouchListener(@NonNull TouchHost host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PlayerFragment fragment = (PlayerFragment) host;
        PlayerState state = fragment.playerState;
        // With no player state the touch is passed on, as it is when locked is false or null; only
        // Boolean.TRUE consumes it.
        if (state == null) return false;
        return Boolean.TRUE.equals(state.controls.locked);
    }

    public interface TouchHost {
        // Host accessed directly via fragment field.
    }
}
