/*
 * Consumer for the entries of a subtitle zip: each ZipFileInfo it accepts is extracted from file
 * into the owner's external files directory under a fixed name. Mode 0 serves a
 * SubtitleDownloadObserver and writes 1.vtt, mode 1 serves an SrtDownloadObserver and writes
 * 1.srt, and any other mode serves PlayerScreenCallbacks and writes 1.vtt. With a fixed name,
 * every entry passed in targets the same output file.
 */
package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.function.Consumer;

import app.player.ads.PlayerScreen;

import net.lingala.zip4j.exception.ZipException;

import zipmodel.ZipFileInfo;

import ziputil.ZipArchive;

public final class SubtitleUnzipConsumer implements Consumer {
    public final int mode;
    public final File file;
    public final Object target;
    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                // A target that does not match the observer type of the mode fails at this cast;
                // this$0 then supplies the context.
                EasyPlexMainPlayer.SubtitleDownloadObserver observer = (EasyPlexMainPlayer.SubtitleDownloadObserver) target;
                ZipFileInfo header = (ZipFileInfo) obj;
                try {
                    // The output goes to the external files subdirectory named after the data
                    // directory path, and the entry is renamed to 1.vtt whatever its name in the
                    // archive.
                    new ZipArchive(file).extractFile(header.fileName,
                            String.valueOf(observer.this$0.getExternalFilesDir(Environment.getDataDirectory()
                                    .getAbsolutePath())), "1.vtt");
                } catch (ZipException e) {
                    // Failures are only printed, so the completion message is logged whether or
                    // not extraction succeeded.
                    e.printStackTrace();
                }
                Log.f("TAG", "file unzip completed");
                return;
            }
            case 1: {
                EasyPlexMainPlayer.SrtDownloadObserver observer2 = (EasyPlexMainPlayer.SrtDownloadObserver) target;
                ZipFileInfo header = (ZipFileInfo) obj;
                try {
                    // This branch alone writes 1.srt.
                    new ZipArchive(file).extractFile(header.fileName,
                            String.valueOf(observer2.this$0.getExternalFilesDir(Environment.getDataDirectory()
                                    .getAbsolutePath())), "1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.f("TAG", "file unzip completed");
                return;
            }
            default: {
                PlayerScreen.PlayerScreenCallbacks callbacks = (PlayerScreen.PlayerScreenCallbacks) target;
                ZipFileInfo header = (ZipFileInfo) obj;
                try {
                    new ZipArchive(file).extractFile(header.fileName,
                            String.valueOf(callbacks.this$0.context.getExternalFilesDir(Environment.getDataDirectory()
                                    .getAbsolutePath())), "1.vtt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.f("TAG", "file unzip completed");
                return;
            }
        }
    }

    public SubtitleUnzipConsumer(Object target, File file, int index) {
        mode = index;
        this.target = target;
        this.file = file;
    }
}
