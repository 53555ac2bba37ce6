package sources;

import app.ui.AnimeSourcePresenter;
import episodes.EpisodeItem;

/**
 * Where an anime episode of the main screen's latest list goes once a player is picked.
 */
public final class StreamSources {

    private StreamSources() {
    }

    public static final class Launcher {

        private Launcher() {
        }

        /**
         * Opens the episode's own link in the app's player, under the given title (the episode's
         * name).
         */
        public static void open(AnimeSourcePresenter.AdTracker tracker, EpisodeItem episode, String title) {
            AnimeSourcePresenter.AdTracker.playStream(tracker, episode, episode.getLink());
        }
    }
}
