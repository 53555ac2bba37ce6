package ze;

import com.paypal.android.platform.authsdk.stepup.analytics.a_2;

import discover.PagedGridFragment;
import discover.PagedMediaAdapter;

/**
 * The titles of one sort order (argument "sort") as a grid loaded page by page: the newest first
 * (stepup a_2 kind 17), the most popular (kind 18), or the best rated (kind 19). Each page list
 * goes to the one adapter of the grid.
 */
public class SeriesPagesFragment extends PagedGridFragment {

    public PagedMediaAdapter adapter;

    public static SeriesPagesFragment newInstance(String sort, String title) {
        return withArguments(new SeriesPagesFragment(), "sort", sort, "name", title);
    }

    @Override
    protected void observePages() {
        adapter = binding.mediaAdapter;
        String sort = requireArguments().getString("sort", "latest");
        if (sort.equals("latest")) {
            viewModel.latestPager.observe(getViewLifecycleOwner(), new a_2(new SeriesHeaderHolder(this), 17));
        } else if (sort.equals("popular")) {
            viewModel.popularPager.observe(getViewLifecycleOwner(), new a_2(new SeriesRowHolder(this), 18));
        } else {
            viewModel.topPager.observe(getViewLifecycleOwner(), new a_2(new SeriesFooterHolder(this), 19));
        }
    }
}
