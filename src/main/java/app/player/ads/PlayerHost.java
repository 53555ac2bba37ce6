package app.player.ads;

/**
 * The screen the player's lists (movies, live TV, episodes) sit in: EasyPlexMainPlayer, which
 * they pause and hide themselves in before they play what was tapped.
 */
public interface PlayerHost {
    void closeMediaList();

    void pausePlayer();

    /** A row's episode is about to play: the list closes. */
    default void onEpisodeSelected() {
        closeMediaList();
    }
}
