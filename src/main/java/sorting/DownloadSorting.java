package sorting;

/** The downloads' order, under the name the list pipeline reads it by. */
public interface DownloadSorting extends DownloadSorter {
}
