package player;

import app.media.MediaItem;

/**
 * The player's controller as the dispatchers reach it: the media playing (mediaModel, set with b)
 * and the controls on the screen (playerUiController, hidden with e). The player screen's
 * EasyPlexPlayerState is the one in use.
 */
public abstract class PlayerController {

    /** The media playing. */
    public static final class MediaValue {
        public MediaItem value;

        public void b(MediaItem media) {
            value = media;
        }

        public MediaItem get() {
            return value;
        }
    }

    /** The controls shown over the video. */
    public final class UiController {
        public void e() {
            setControlsVisible(false);
        }
    }

    public final MediaValue mediaModel = new MediaValue();
    public final UiController playerUiController = new UiController();

    public abstract void setControlsVisible(boolean visible);
}
