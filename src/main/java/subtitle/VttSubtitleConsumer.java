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
 * as "1.vtt", the name the player loads WebVTT subtitles from.
 */
public final class VttSubtitleConsumer implements Consumer<ZipFileInfo> {
    public final EasyPlexMainPlayer.SubtitleDownloadListener listener;
    public final File file;

    public VttSubtitleConsumer(EasyPlexMainPlayer.SubtitleDownloadListener listener, File file) {
        this.listener = listener;
        this.file = file;
    }

    @Override
    public void accept(ZipFileInfo header) {
        try {
            new ZipArchive(file).extractFile(header.fileName,
                    String.valueOf(listener.context.getExternalFilesDir(Environment.getDataDirectory()
                            .getAbsolutePath())), "1.vtt");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.f("TAG", "file unzip completed");
    }
}
