package sorting;

import java.util.Comparator;

/** Orders the rows of the downloads lists. */
public interface DownloadSorter extends Comparator<Object> {
}
