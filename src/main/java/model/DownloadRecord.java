package model;

import entities.DownloadInfo;

/**
 * A download read from the store: its info, with the bytes done at that moment as data.
 */
public class DownloadRecord extends BaseItem {
    public final DownloadInfo info;

    public DownloadRecord(DownloadInfo info) {
        super(info, info.downloadedBytes);
        this.info = info;
    }
}
