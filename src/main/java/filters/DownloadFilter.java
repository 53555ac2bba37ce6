/*
 * A predicate over download rows for RxJava filtering: it finds the download info of a row,
 * whether the row is a BaseItem wrapping it or the info itself, and tests it against the tab
 * chosen at construction.
 */
package filters;

import entities.DownloadInfo;
import io.reactivex.functions.Predicate;
import model.BaseItem;

/**
 * Which downloads a tab of the downloads screen lists: all of them, the unfinished ones, or the
 * finished ones.
 */
public class DownloadFilter implements Predicate<Object> {

    public static final int ALL = 0;
    public static final int RUNNING = 1;
    public static final int DONE = 2;

    public final int which;

    public DownloadFilter(int which) {
        this.which = which;
    }

    @Override
    public boolean test(Object row) {
        // A BaseItem yields its meta. Rows that are neither type, or whose meta is null, fail
        // every tab, ALL included.
        DownloadInfo info = row instanceof BaseItem ? ((BaseItem) row).meta
                : row instanceof DownloadInfo ? (DownloadInfo) row : null;
        if (info == null) {
            return false;
        }
        // Any value of which other than RUNNING or DONE acts as ALL.
        switch (which) {
            case RUNNING:
                return info.statusCode != DownloadInfo.STATUS_SUCCESS;
            case DONE:
                return info.statusCode == DownloadInfo.STATUS_SUCCESS;
            default:
                return true;
        }
    }
}
