package ze;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.paypal.android.platform.authsdk.stepup.analytics.a_2;
import com.pritavan.R;
import com.pritavan.ui.viewmodels.GenresViewModel;

import databinding.FragmentPagedGridBinding;
import discover.PagedMediaAdapter;
import injection.Injector;
import settings.AppSettings;

/**
 * The titles of one sort order (argument "sort") as a grid loaded page by page: the newest first
 * (stepup a_2 kind 17), the most popular (kind 18), or the best rated (kind 19). Each page list
 * goes to the one adapter of the grid.
 */
public class SeriesPagesFragment extends Fragment {

    public FragmentPagedGridBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public AppSettings settingsManager;
    public GenresViewModel viewModel;
    public PagedMediaAdapter adapter;

    public static SeriesPagesFragment newInstance(String sort, String title) {
        SeriesPagesFragment fragment = new SeriesPagesFragment();
        Bundle args = new Bundle();
        args.putString("sort", sort);
        args.putString("name", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Injector.inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paged_grid, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        adapter = new PagedMediaAdapter(requireActivity(), settingsManager);
        binding.setMediaAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.titleText.setText(requireArguments().getString("name"));
        binding.backButton.setOnClickListener(v -> getParentFragmentManager().popBackStack());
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
