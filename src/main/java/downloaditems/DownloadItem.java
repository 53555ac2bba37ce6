package downloaditems;

import java.util.UUID;

import model.DownloadRecord;

/**
 * A row of the downloads lists: the record, known by the download's id.
 */
public class DownloadItem extends DownloadRecord {
    public final UUID id;

    public DownloadItem(DownloadRecord record) {
        super(record.info);
        this.id = record.info.id;
    }

    /** Same download, whatever its progress. */
    public boolean sameAs(DownloadItem other) {
        return other != null && id.equals(other.id);
    }
}
