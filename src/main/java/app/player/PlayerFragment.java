package app.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.player.listeners.AutoplayToggleListener;
import app.player.listeners.PlayerTouchListener;
import app.playerstate.PlayerState;
import playerstate.EasyPlexPlayerState;

/**
 * The player's controls, over the video: play and pause, lock, autoplay, and the buttons that open
 * the servers, subtitles, speed, episodes, movies and live TV lists, the outside players and the
 * cast device. While locked, only the lock button answers; the overlay swallows every other touch.
 */
public class PlayerFragment extends Fragment implements AutoplayToggleListener.ToggleHost, PlayerTouchListener.TouchHost {

    public PlayerState playerState;
    public View root;
    public Button playPauseButton;
    public Button lockButton;
    public CheckBox autoplaySwitch;
    public TextView titleText;
    public TextView speedText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_controls, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root = view;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) requireActivity();
        playerState = new PlayerState(player);

        playPauseButton = view.findViewById(R.id.play_pause_button);
        lockButton = view.findViewById(R.id.lock_button);
        autoplaySwitch = view.findViewById(R.id.autoplay_switch);
        titleText = view.findViewById(R.id.text_title);
        speedText = view.findViewById(R.id.text_speed);

        autoplaySwitch.setChecked(player.isAutoplay());
        autoplaySwitch.setOnCheckedChangeListener(new AutoplayToggleListener(this));
        // The overlay lies over the video and the lists; the lock button is outside it.
        player.binding.controlsOverlay.setOnTouchListener(new PlayerTouchListener(this));
        lockButton.setOnClickListener(v -> setLocked(!Boolean.TRUE.equals(playerState.controls.locked)));

        playPauseButton.setOnClickListener(v -> player.togglePlayback());
        view.findViewById(R.id.back_button).setOnClickListener(v -> player.finish());
        view.findViewById(R.id.servers_button).setOnClickListener(v -> player.openServers());
        view.findViewById(R.id.subtitles_button).setOnClickListener(v -> player.openSubtitles());
        view.findViewById(R.id.speed_button).setOnClickListener(v -> player.openSpeed());
        view.findViewById(R.id.episodes_button).setOnClickListener(v -> player.openEpisodes());
        view.findViewById(R.id.movies_button).setOnClickListener(v -> player.openMovies());
        view.findViewById(R.id.livetv_button).setOnClickListener(v -> player.openLiveTv());
        view.findViewById(R.id.external_button).setOnClickListener(v -> player.openExternalPlayers());
        view.findViewById(R.id.cast_button).setOnClickListener(v -> player.castCurrent());
        show(player.getState());
    }

    /** Locks or unlocks the controls: while locked the other buttons hide. */
    public void setLocked(boolean locked) {
        playerState.controls.locked = locked;
        lockButton.setText(locked ? R.string.player_unlock : R.string.player_lock);
        int visibility = locked ? View.INVISIBLE : View.VISIBLE;
        for (int id : new int[]{R.id.top_bar, R.id.bottom_bar}) {
            root.findViewById(id).setVisibility(visibility);
        }
        EasyPlexMainPlayer player = playerState.player;
        player.binding.controlsOverlay.setClickable(locked);
    }

    /** Shows what the player's state says: title, speed, play or pause. */
    public void show(EasyPlexPlayerState state) {
        if (root == null) {
            return;
        }
        titleText.setText(state.getTitle());
        speedText.setText(state.getSpeedLabel() == null ? getString(R.string.player_speed_normal) : state.getSpeedLabel());
        playPauseButton.setText(state.isPlaying() ? R.string.player_pause : R.string.player_play);
        root.setVisibility(state.isControlsVisible() ? View.VISIBLE : View.GONE);
    }
}
