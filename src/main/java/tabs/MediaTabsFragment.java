/*
 * The layout is built in code: a tab strip on top and a pager taking the remaining height.
 * onViewCreated reads the settings once to fix how many tabs there are, gives the pager an adapter
 * that maps each position to a fragment, then links tabs and pages. The settings are not read
 * again, so a change shows only when the view is built anew.
 */
package tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.exoplayer2.h.CallbackDispatcher;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pritavan.R;

import discover.GenresFragment;
import discover.PagedGridFragment;
import grid.MediaGridFragment;
import injection.Injector;
import settings.AppSettings;

/**
 * The catalogue by kind, one tab each: movies, series, then anime and live streaming when the
 * settings turn them on (1). CallbackDispatcher (kind 0) titles the tabs.
 */
public class MediaTabsFragment extends Fragment {

    public AppSettings settingsManager;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection fills settingsManager here, which must happen before onViewCreated reads it.
        Injector.inject(this);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        tabLayout = new TabLayout(requireContext());
        viewPager = new ViewPager2(requireContext());
        // Gives the pager a unique view id; Android restores saved view state only for views that
        // have one.
        viewPager.setId(View.generateViewId());
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 makes the pager fill all the space below the tabs.
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The anime flag goes through isOn, so a null value counts as off.
        boolean anime = isOn(settingsManager.getSettings().getAnime());
        boolean streaming = settingsManager.getSettings().getStreaming() == 1;
        // Movies and series are always present. Anime on and streaming off gives 3 tabs; both on
        // gives 4.
        int count = 2 + (anime ? 1 : 0) + (streaming ? 1 : 0);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return GenresFragment.newInstance("movies");
                } else if (position == 1) {
                    return GenresFragment.newInstance("series");
                } else if (position == 2 && anime) {
                    return PagedGridFragment.newInstance("anime", getString(R.string.animes));
                }
                // The fallback for every other position. Because count limits the positions asked
                // for, this is reached only when streaming is on.
                return MediaGridFragment.newInstance("streaming", getString(R.string.streaming));
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        // attach must follow setAdapter, since the mediator builds one tab per adapter item and
        // fails with no adapter set.
        new TabLayoutMediator(tabLayout, viewPager, new CallbackDispatcher(this, 0)).attach();
    }

    private static boolean isOn(Integer flag) {
        // Compares the unboxed value only after the null check, so a null flag cannot throw.
        return flag != null && flag == 1;
    }
}
