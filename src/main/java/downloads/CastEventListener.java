package downloads;

import episodes.EpisodeItem;
import handlers.EpisodeHandler;

/**
 * The resolver's answer for a video row tapped in the download-options mode. A video that has to
 * be resolved is not offered for download: it plays like in the play mode.
 */
public class CastEventListener extends PlaybackCastEventListener {

    public CastEventListener(EpisodeHandler.EpisodeClickHandler handler, EpisodeItem episode) {
        super(handler, episode);
    }
}
