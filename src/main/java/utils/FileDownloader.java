package utils;

import java.io.File;

import net.lingala.zip4j.exception.ZipException;

/**
 * Fetches a file (a subtitle archive) to a path off the main thread, through ZipDownloadTask,
 * and tells the listener on the main thread once the file is there.
 */
public final class FileDownloader {

    /** Told of the file once it is downloaded. */
    public interface Listener {
        void onComplete(File file) throws ZipException;
    }

    /** The same, under the name the player's subtitle parts use. */
    public interface OnDownloadListener {
        void onDownloadComplete(File file) throws ZipException;
    }

    private FileDownloader() {
    }

    public static void download(String url, String path, Listener listener) {
        new ZipDownloadTask(path, listener::onComplete).execute(url);
    }

    public static void download(String url, String path, OnDownloadListener listener) {
        new ZipDownloadTask(path, listener::onDownloadComplete).execute(url);
    }
}
