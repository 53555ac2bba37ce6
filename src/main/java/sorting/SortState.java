/*
 * Each row is first turned into its DownloadInfo: a BaseItem gives its meta, a DownloadInfo is
 * used as it is. Then one field of the two is compared, and the sign is flipped for a descending
 * order.
 */
package sorting;

import entities.DownloadInfo;
import model.BaseItem;

/**
 * The downloads lists' current order: compares two rows (downloads, or their info) by the
 * options' field and direction; with no field the order they came in is kept.
 */
public class SortState implements DownloadSorting {

    /**
     * Volatile, so options swapped in through set on one thread are seen by the next compare on
     * another.
     */
    public volatile SortOptions options;

    public SortState(SortOptions options) {
        this.options = options;
    }

    public void set(SortOptions options) {
        this.options = options;
    }

    @Override
    public int compare(Object a, Object b) {
        DownloadInfo x = infoOf(a);
        DownloadInfo y = infoOf(b);
        // A row with no info (some other object, or a BaseItem whose meta is null) compares equal
        // to any row.
        if (x == null || y == null) {
            return 0;
        }
        int result;
        switch (options.field) {
            case name:
                // String.valueOf turns a null title into the text "null", so a missing title sorts
                // as that word instead of throwing.
                result = String.valueOf(x.title).compareToIgnoreCase(String.valueOf(y.title));
                break;
            case size:
                result = Long.compare(x.totalBytes, y.totalBytes);
                break;
            case dateAdded:
                result = Long.compare(x.dateAdded, y.dateAdded);
                break;
            case status:
                result = Integer.compare(x.statusCode, y.statusCode);
                break;
            // The none field returns 0 here, before the direction is read, so DESC has no effect
            // on it.
            default:
                return 0;
        }
        // Sizes 100 and 200 give -1 from Long.compare. Under DESC that becomes 1, so the larger
        // download comes first.
        return options.direction == SortOrder.Direction.DESC ? -result : result;
    }

    private static DownloadInfo infoOf(Object row) {
        if (row instanceof BaseItem) {
            return ((BaseItem) row).meta;
        }
        return row instanceof DownloadInfo ? (DownloadInfo) row : null;
    }
}
