/*
 * Runs one download on a worker thread: run() calls download(), which reads the stored info,
 * prepares the folder, opens a request through EngineUtils that may start at an offset, copies the
 * body into the file and writes progress through the repository. Another thread steers it only
 * through requestPause() and requestStop(), whose flags the copy loop reads after each chunk. Most
 * endings store a status through finish() or fail(), and run() always hands one DownloadResult to
 * the manager's onThreadResult.
 */
package engine;

import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.UUID;

import com.pritavan.ui.downloadmanager.core.exception.HttpException;
import entities.DownloadInfo;
import model.DownloadResult;
import repository.DownloadsRepository;

/**
 * Fetches one download's file from its link into its folder, going on from the bytes already
 * there when the server allows, and keeps the stored progress up to date. It ends as FINISHED
 * (done or failed: the info tells which), PAUSED or STOPPED (asked to, or removed).
 */
public class DownloadThread implements Runnable {

    private static final String TAG = "DownloadThread";
    /**
     * Shortest gap between two progress writes, and also the window over which speed is measured.
     */
    private static final long PROGRESS_INTERVAL_MS = 250;

    public final UUID id;
    private final DownloadsRepository repo;
    private final DownloadManager manager;
    /**
     * Volatile so a flag set from another thread is seen by the copy loop without locking.
     */
    private volatile boolean pause;
    private volatile boolean stop;

    public DownloadThread(UUID id, DownloadsRepository repo, DownloadManager manager) {
        this.id = id;
        this.repo = repo;
        this.manager = manager;
    }

    public void requestPause() {
        pause = true;
    }

    public void requestStop() {
        stop = true;
    }

    @Override
    public void run() {
        DownloadResult.Status status;
        try {
            status = download();
        } catch (Throwable e) {
            Log.e(TAG, "Download " + id + " failed: " + Log.getStackTraceString(e));
            status = DownloadResult.Status.FINISHED;
        }
        // Reached on every path, so the manager gets exactly one result for each run.
        manager.onThreadResult(new DownloadResult(id, status));
    }

    private DownloadResult.Status download() {
        DownloadInfo info = repo.getInfoByIdSync(id);
        // The row is gone, for example removed meanwhile, so it ends as STOPPED and nothing is
        // written back.
        if (info == null) {
            return DownloadResult.Status.STOPPED;
        }
        File dir = EngineUtils.dirOf(info.dirPath);
        // dirOf gives null for a Uri whose scheme is neither file nor absent, which lands here as
        // a file error.
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return fail(info, DownloadInfo.STATUS_FILE_ERROR, "Cannot write to " + info.dirPath);
        }
        File file = new File(dir, info.fileName);
        // Resumes only when bytes are already on disk and the server was last seen to accept
        // ranges; otherwise it starts from 0.
        long offset = file.exists() && info.partialSupport ? file.length() : 0;
        info.statusCode = DownloadInfo.STATUS_RUNNING;
        info.statusMsg = null;
        // RUNNING is stored before connecting, so observers see the state while the request waits.
        repo.updateInfo(info, false, true);

        HttpURLConnection connection = null;
        try {
            connection = EngineUtils.open(info.url, info.userAgent, info.referer, offset);
            int code = connection.getResponseCode();
            // A partial answer carries only the rest: with offset 4000 and a length of 6000 the
            // total becomes 10000, and an unknown length keeps -1.
            if (code == HttpURLConnection.HTTP_PARTIAL) {
                long rest = connection.getContentLengthLong();
                info.totalBytes = rest < 0 ? -1 : offset + rest;
            } else if (code >= 200 && code < 300) {
                // The server sends the whole file again.
                offset = 0;
                info.totalBytes = connection.getContentLengthLong();
                info.partialSupport = "bytes".equalsIgnoreCase(connection.getHeaderField("Accept-Ranges"));
            } else if (code == 416 && offset > 0 && offset == info.totalBytes) {
                info.downloadedBytes = offset;
                return finish(info);
            } else {
                throw new HttpException("HTTP " + code, code);
            }
            info.downloadedBytes = offset;
            repo.updateInfo(info, false, false);

            byte[] buffer = new byte[16 * 1024];
            long lastUpdate = SystemClock.elapsedRealtime();
            long lastBytes = offset;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, offset > 0)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    info.downloadedBytes += read;
                    // Checked after the write and the count, so the chunk just read is on disk and
                    // counted before the loop leaves.
                    if (stop || pause) {
                        break;
                    }
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastUpdate >= PROGRESS_INTERVAL_MS) {
                        // Bytes since the last sample over the elapsed time: 512000 bytes in 250
                        // ms gives 2048000 bytes a second.
                        info.speed = (info.downloadedBytes - lastBytes) * 1000 / Math.max(1, now - lastUpdate);
                        lastUpdate = now;
                        lastBytes = info.downloadedBytes;
                        repo.updateProgress(info);
                    }
                }
            }
            // A stop stores nothing here and returns at once.
            if (stop) {
                return DownloadResult.Status.STOPPED;
            }
            if (pause) {
                info.statusCode = DownloadInfo.STATUS_PAUSED;
                info.speed = 0;
                repo.updateInfo(info, false, true);
                return DownloadResult.Status.PAUSED;
            }
            // A body shorter than the known size is thrown as an IOException, so the catch below
            // can treat it as a dropped connection and retry.
            if (info.totalBytes >= 0 && info.downloadedBytes < info.totalBytes) {
                throw new IOException("Connection closed at " + info.downloadedBytes + " of " + info.totalBytes);
            }
            // With no size given, the bytes received become the total.
            if (info.totalBytes < 0) {
                info.totalBytes = info.downloadedBytes;
            }
            return finish(info);
        } catch (HttpException e) {
            // Codes from 400 up are kept as the status (a 404 is stored as 404); lower ones become
            // STATUS_HTTP_ERROR.
            return fail(info, e.responseCode >= 400 ? e.responseCode : DownloadInfo.STATUS_HTTP_ERROR, e.getMessage());
        } catch (IOException e) {
            // A stop asked while I/O fails wins over retry or failure, and nothing is stored.
            if (stop) {
                return DownloadResult.Status.STOPPED;
            }
            // A dropped connection is tried again later while retries are left.
            if (info.retry && info.numFailed < manager.pref.maxDownloadRetries()) {
                info.numFailed++;
                info.statusCode = DownloadInfo.STATUS_WAITING_TO_RETRY;
                info.statusMsg = e.getMessage();
                info.speed = 0;
                repo.updateInfo(info, false, true);
                // The thread's work ends here; the stored WAITING_TO_RETRY status, not the
                // returned result, marks the download as pending another try.
                return DownloadResult.Status.FINISHED;
            }
            return fail(info, DownloadInfo.STATUS_HTTP_ERROR, e.getMessage());
        } finally {
            if (connection != null) {
                // Runs on every exit from the try, including the early finish after a refused
                // range.
                connection.disconnect();
            }
        }
    }

    /**
     * Marks the download as succeeded and stamps the time, then lets a checksum check turn it into
     * an error before the single store.
     */
    private DownloadResult.Status finish(DownloadInfo info) {
        info.speed = 0;
        info.lastModify = System.currentTimeMillis();
        info.statusCode = DownloadInfo.STATUS_SUCCESS;
        info.statusMsg = null;
        // A checksum asked for decides whether the file is good.
        if (info.checksum != null && !info.checksum.isEmpty() && !manager.verifyChecksum(info)) {
            info.statusCode = DownloadInfo.STATUS_CHECKSUM_ERROR;
            info.statusMsg = manager.context.getString(com.pritavan.R.string.error_verify_checksum);
        }
        repo.updateInfo(info, false, true);
        return DownloadResult.Status.FINISHED;
    }

    /**
     * Shared end for failures: stores the code and message with speed at zero, and reports
     * FINISHED like a success does.
     */
    private DownloadResult.Status fail(DownloadInfo info, int code, String message) {
        info.speed = 0;
        info.statusCode = code;
        info.statusMsg = message;
        repo.updateInfo(info, false, true);
        return DownloadResult.Status.FINISHED;
    }
}
