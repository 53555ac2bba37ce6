package entities;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * One download of the download manager: where the file comes from, where it goes, how far it
 * got and in what state it is. The status codes are HTTP-like: 1xx pending or running, 200
 * done, 4xx and above failed.
 */
@Entity(tableName = "download_info")
public class DownloadInfo {

    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_WAITING_TO_RETRY = 194;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    /** Being removed: no notification is shown for it any more. */
    public static final int STATUS_STOPPED = 198;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_BAD_REQUEST = 400;
    /** The file does not match the checksum asked for. */
    public static final int STATUS_CHECKSUM_ERROR = 490;
    public static final int STATUS_FILE_ERROR = 492;
    public static final int STATUS_HTTP_ERROR = 494;
    public static final int STATUS_CANNOT_RESUME = 489;

    /** Shown while running, and once more when it completes. */
    public static final int VISIBILITY_VISIBLE_NOTIFY_COMPLETED = 0;
    public static final int VISIBILITY_VISIBLE = 1;
    /** Its completion was already notified. */
    public static final int VISIBILITY_HIDDEN = 2;

    @PrimaryKey
    @NonNull
    public UUID id = UUID.randomUUID();
    public Uri dirPath;
    public String url;
    public String fileName;
    public String title;
    public String description;
    public String mimeType;
    public String userAgent;
    public String referer;
    public String checksum;
    /** The title the file belongs to, for the offline list: its id, name, picture and kind. */
    public String mediaId;
    public String mediaName;
    public String mediaBackdrop;
    public String type;
    /** -1 while the size is not known. */
    public long totalBytes = -1;
    public long downloadedBytes;
    public int numPieces = 1;
    public int statusCode = STATUS_PENDING;
    public String statusMsg;
    public boolean unmeteredConnectionsOnly;
    public boolean retry = true;
    public boolean partialSupport;
    public int visibility = VISIBILITY_VISIBLE_NOTIFY_COMPLETED;
    public long dateAdded = System.currentTimeMillis();
    public int numFailed;
    public long retryAfter;
    public long lastModify;
    /** The scheduler's tag while a retry is planned, or null. */
    public String tag;
    /** Bytes a second, measured while running; not stored. */
    @Ignore
    public long speed;

    public DownloadInfo() {
    }

    @Ignore
    public DownloadInfo(Uri dirPath, String url, String fileName) {
        this.dirPath = dirPath;
        this.url = url;
        this.fileName = fileName;
        this.title = fileName;
    }

    public boolean isFinished() {
        return statusCode >= 200;
    }

    public boolean isRunning() {
        return statusCode == STATUS_RUNNING;
    }

    public boolean isPaused() {
        return statusCode == STATUS_PAUSED;
    }

    public boolean isError() {
        return statusCode >= 400;
    }

    /** Percent done, 0 while the size is unknown. */
    public int progress() {
        if (totalBytes <= 0) {
            return statusCode == STATUS_SUCCESS ? 100 : 0;
        }
        return (int) (downloadedBytes * 100 / totalBytes);
    }

    public UUID getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFileName() {
        return fileName;
    }

    /** The title's id as a number; null for a download of no title (or of a non-numeric id). */
    public Integer getMediaId() {
        try {
            return mediaId == null ? null : Integer.valueOf(mediaId);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getType() {
        return type;
    }

    public Long getDownloadedBytes() {
        return downloadedBytes;
    }

    public Long getTotalBytes() {
        return totalBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadInfo)) {
            return false;
        }
        DownloadInfo other = (DownloadInfo) o;
        return id.equals(other.id) && statusCode == other.statusCode && downloadedBytes == other.downloadedBytes
                && totalBytes == other.totalBytes && visibility == other.visibility
                && java.util.Objects.equals(fileName, other.fileName) && java.util.Objects.equals(dirPath, other.dirPath)
                && java.util.Objects.equals(statusMsg, other.statusMsg);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "DownloadInfo{id=" + id + ", url=" + url + ", fileName=" + fileName + ", status=" + statusCode
                + ", " + downloadedBytes + "/" + totalBytes + "}";
    }
}
