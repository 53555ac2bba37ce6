package subtitle;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;
import zipmodel.ZipFileInfo;
import ziputil.ZipArchive;

/**
 * Extracts each entry of a downloaded subtitle zip into the player's external files directory
 * as "1.vtt", the name the player loads WebVTT subtitles from (or under the name it is given).
 */
public class VttSubtitleConsumer implements Consumer<ZipFileInfo> {
    public final EasyPlexMainPlayer.SubtitleDownloadListener listener;
    public final File file;
    private final String name;

    public VttSubtitleConsumer(EasyPlexMainPlayer.SubtitleDownloadListener listener, File file) {
        this(listener, file, "1.vtt");
    }

    VttSubtitleConsumer(EasyPlexMainPlayer.SubtitleDownloadListener listener, File file, String name) {
        this.listener = listener;
        this.file = file;
        this.name = name;
    }

    @Override
    public void accept(ZipFileInfo header) {
        try {
            new ZipArchive(file).extractFile(header.fileName,
                    String.valueOf(listener.context.getExternalFilesDir(Environment.getDataDirectory()
                            .getAbsolutePath())), name);
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.f("TAG", "file unzip completed");
    }
}
