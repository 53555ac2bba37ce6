/*
 * Supplies the three pages of the downloads pager, each a DownloadListFragment made fresh with its
 * own filter.
 */
package app.download3;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import downloads.DownloadListFragment;
import filters.DownloadFilter;

/**
 * The downloads screen's pages: all downloads, the running ones, the finished ones.
 */
public class DownloadPagerAdapter extends FragmentStateAdapter {

    /**
     * Must match the cases below: getItemCount reports it, so the pager asks only for positions 0
     * to 2.
     */
    public static final int NUM_TABS = 3;

    public DownloadPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return DownloadListFragment.newInstance(DownloadFilter.RUNNING);
            case 2:
                return DownloadListFragment.newInstance(DownloadFilter.DONE);
            // Position 0, and any position not listed, shows every download.
            default:
                return DownloadListFragment.newInstance(DownloadFilter.ALL);
        }
    }

    @Override
    public int getItemCount() {
        return NUM_TABS;
    }
}
