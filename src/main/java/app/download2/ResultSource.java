package app.download2;

import java.io.File;

import net.lingala.zip4j.exception.ZipException;

/** Where a downloaded result comes from: a subtitle archive, whose file the Callback is told. */
public final class ResultSource {
    private ResultSource() {
    }

    public interface Callback {
        void extractSubtitles(File zipFile) throws ZipException;
    }
}
