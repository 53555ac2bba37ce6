/*
 * Writes the autoplay choice to the player's preferences each time its checkbox changes and shows
 * an on or off toast. The host is cast to PlayerFragment. That fragment's player state must point
 * at an EasyPlexMainPlayer, whose editor and strings are used.
 */
package app.player.listeners;

import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.player.PlayerFragment;
import app.playerstate.PlayerState;

/**
 * Stores the autoplay preference when its checkbox is toggled and confirms it with a toast.
 */
public final class AutoplayToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleHost host;

    public AutoplayToggleListener(@NonNull ToggleHost host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        PlayerFragment fragment = (PlayerFragment) host;
        PlayerState state = fragment.playerState;
        // With no player state, the toggle is ignored and nothing is stored.
        if (state == null) return;
        EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) state.player;
        if (isChecked) {
            // apply saves asynchronously, and the toast is shown without waiting for it.
            mainPlayer.prefsEditor.putBoolean("autoplay_check", true).apply();
            Toast.makeText(mainPlayer, mainPlayer.getString(R.string.autoplay_on), Toast.LENGTH_SHORT).show();
        } else {
            mainPlayer.prefsEditor.putBoolean("autoplay_check", false).apply();
            Toast.makeText(mainPlayer, mainPlayer.getString(R.string.autoplay_off), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Declares no methods; the host is used only through the cast to PlayerFragment.
     */
    public interface ToggleHost {
    }
}
