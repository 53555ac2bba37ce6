package playerstate;

/** The player's state as the speed and subtitle pickers reach it. */
public interface PlayerStateProvider {
}
