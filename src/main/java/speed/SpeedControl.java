package speed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Arrays;

import playerstate.EasyPlexPlayerState;

/**
 * The player's speed picker: the speeds offered, with their labels, and the player they are set on.
 * The state shows the speed chosen as "Speed (1.5x)".
 */
public class SpeedControl {
    public static final ArrayList<Float> SPEEDS = new ArrayList<>(Arrays.asList(0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f));
    public static final ArrayList<String> LABELS = new ArrayList<>(Arrays.asList("0.25x", "0.5x", "0.75x", "Normal", "1.25x", "1.5x", "2x"));

    public final ExoPlayer player;
    public final EasyPlexMainPlayer stateSource;

    public SpeedControl(ExoPlayer player, EasyPlexMainPlayer stateSource) {
        this.player = player;
        this.stateSource = stateSource;
    }

    /** Sets the speed at that place in SPEEDS, keeping the pitch. */
    public void select(int index) {
        PlaybackParameters current = player.getPlaybackParameters();
        player.setPlaybackParameters(new PlaybackParameters(SPEEDS.get(index), current.d));
        ((EasyPlexPlayerState) stateSource.getState()).speedLabel.set("Speed (" + LABELS.get(index) + ")");
    }
}
