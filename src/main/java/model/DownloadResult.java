package model;

import java.util.UUID;

/**
 * What a download thread reports when it stops: which download, and how it ended.
 */
public class DownloadResult {

    public enum Status {
        FINISHED,
        PAUSED,
        STOPPED
    }

    public final UUID id;
    public final Status status;

    public DownloadResult(UUID id, Status status) {
        this.id = id;
        this.status = status;
    }
}
