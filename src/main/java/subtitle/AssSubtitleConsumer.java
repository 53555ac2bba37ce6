package subtitle;

import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

/**
 * As VttSubtitleConsumer, as "1.ass", the name the player loads ASS subtitles from.
 */
public final class AssSubtitleConsumer extends VttSubtitleConsumer {

    public AssSubtitleConsumer(EasyPlexMainPlayer.SubtitleDownloadListener listener, File file) {
        super(listener, file, "1.ass");
    }
}
