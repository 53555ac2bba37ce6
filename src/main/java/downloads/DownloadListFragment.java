package downloads;

import android.os.Bundle;

import filters.DownloadFilter;

/**
 * A tab of the downloads screen: the list of all downloads, the unfinished ones or the finished
 * ones (DownloadFilter.ALL, RUNNING, DONE).
 */
public class DownloadListFragment extends DownloadsFragment {

    public static DownloadListFragment newInstance(int which) {
        DownloadListFragment fragment = new DownloadListFragment();
        Bundle args = new Bundle();
        args.putInt("filter", which);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        filter = new DownloadFilter(args == null ? DownloadFilter.ALL : args.getInt("filter", DownloadFilter.ALL));
    }
}
