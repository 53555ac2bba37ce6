/*
 * A fragment that shows one genre's titles in a grid. After its view exists it gets
 * GenresViewModel from the factory, picks the filtered or sorted stream by the "type" argument,
 * and maps each HomeResponse to a GridData tagged with the genre id. That GridData goes to an
 * observer that also holds the recycler view.
 */
package grid;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.paypal.pyplcheckout.ui.utils.g_2;
import com.pritavan.R;
import com.pritavan.ui.viewmodels.GenresViewModel;

import app.models.HomeResponse;
import databinding.FragmentGridBinding;
import injection.Injector;
import paging.GridData;
import settings.AppSettings;

/**
 * The genre grid: the titles of one genre (argument "genre", its id), movies or series (argument
 * "type"), in three columns (g_2 kind 4).
 */
public class GridFragment extends Fragment {

    public FragmentGridBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public AppSettings settingsManager;
    public GenresViewModel viewModel;
    public Context context;
    public GridAdapter adapter;
    public GridHolder holder;

    /**
     * onViewCreated reads these three arguments back: "genre" is the query, "name" the heading and
     * "type" chooses the stream.
     */
    public static GridFragment newInstance(String genre, String name, String type) {
        GridFragment fragment = new GridFragment();
        Bundle args = new Bundle();
        args.putString("genre", genre);
        args.putString("name", name);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before the layout is inflated, and so before onViewCreated uses viewModelFactory
        // and settingsManager, which nothing else in this class assigns.
        Injector.inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws if the fragment is detached. The activity serves as the context
        // for the adapter's image loads and activity launches.
        context = requireActivity();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        adapter = new GridAdapter(context, settingsManager);
        holder = new GridHolder(this);
        String genre = requireArguments().getString("genre");
        binding.titleText.setText(requireArguments().getString("name"));
        binding.backButton.setOnClickListener(v -> getParentFragmentManager().popBackStack());

        // Only the exact string "movies" picks filteredGenres. Any other type, null included,
        // picks sortedGenres.
        LiveData<HomeResponse> titles = "movies".equals(requireArguments().getString("type"))
                ? viewModel.filteredGenres() : viewModel.sortedGenres();
        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed, and a recreated view registers a fresh one.
        Transformations.map(titles, response -> new GridData(genre, response.getData()))
                .observe(getViewLifecycleOwner(), new g_2(4, holder, binding.recyclerView));
        // The genre id goes into the view model's query only after the grid is already observing
        // the titles.
        viewModel.genreQuery.setValue(genre);
    }

    /** What the grid's observer holds of the screen: the fragment whose adapter it fills. */
    public static final class GridHolder {
        public final GridFragment owner;

        public GridHolder(GridFragment owner) {
            this.owner = owner;
        }
    }
}
