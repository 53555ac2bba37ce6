/*
 * Shows the genres for one kind of title and opens a genre's grid on top of itself. Injection
 * fills the view model factory before the layout is inflated. Once the view exists, the view model
 * is fetched, the genre list is observed through a DataObserver given this fragment and the
 * adapter, and then the genres are requested.
 */
package items;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.pritavan.R;
import com.pritavan.ui.viewmodels.GenresViewModel;

import genres.Genre;
import grid.GridFragment;
import app.ui.listeners.DataObserver;
import databinding.FragmentItemsBinding;
import injection.Injector;

/**
 * The genres, as a list (DataObserver kind 1); a genre opens its grid of titles, movies or series
 * (argument "type").
 */
public class ItemsFragment extends Fragment {

    public FragmentItemsBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel viewModel;
    public ItemsAdapter adapter;

    public static ItemsFragment newInstance(String type) {
        ItemsFragment fragment = new ItemsFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only viewModelFactory gets filled here, because the graph binds none of the other
        // fields' types. Those fields stay null until onViewCreated sets them.
        Injector.inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_items, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, so the same GenresViewModel survives
        // configuration changes and the factory creates it only once.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        adapter = new ItemsAdapter();
        // Falls back to "movies" when the fragment has no arguments or no "type" key.
        String type = getArguments() == null ? "movies" : getArguments().getString("type", "movies");
        binding.backButton.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.listView.setOnItemClickListener((parent, row, position, id) -> {
            Genre genre = (Genre) adapter.getItem(position);
            // The grid is added into the container holding this fragment's view, on top of it
            // rather than replacing it. It goes on the back stack, so Back removes it again.
            getParentFragmentManager().beginTransaction()
                    .add(((ViewGroup) requireView().getParent()).getId(),
                            GridFragment.newInstance(String.valueOf(genre.getId()), genre.getName(), type))
                    .addToBackStack(null).commit();
        });
        // Observing with the view's lifecycle stops updates once the view is destroyed, and a
        // recreated view attaches a fresh observer.
        Transformations.map(viewModel.genreResult, list -> list.getGenres())
                .observe(getViewLifecycleOwner(), new DataObserver(1, this, adapter));
        viewModel.loadGenres();
    }
}
