package discover;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2;
import com.pritavan.R;
import com.pritavan.ui.viewmodels.GenresViewModel;

import app.models.HomeResponse;
import app.ui.BindingFragment;
import databinding.FragmentGenresBinding;
import grid.GridAdapter;
import paging.GridData;
import settings.AppSettings;

/**
 * The titles by genre: the genres in a spinner (webview a_2 kind 18); the chosen one's titles, movies
 * or series (argument "type"), in a grid of three columns.
 */
public class GenresFragment extends BindingFragment<FragmentGenresBinding> {

    public ViewModelProvider.Factory viewModelFactory;
    public AppSettings settingsManager;
    public GenresViewModel viewModel;
    public GridAdapter adapter;
    /** The genre chosen last, by id. */
    public String genre;

    public static GenresFragment newInstance(String type) {
        return withArguments(new GenresFragment(), "type", type);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_genres;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        adapter = new GridAdapter(requireActivity(), settingsManager);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        String type = getArguments() == null ? "movies" : getArguments().getString("type", "movies");
        LiveData<HomeResponse> titles = "movies".equals(type) ? viewModel.filteredGenres() : viewModel.sortedGenres();
        titles.observe(getViewLifecycleOwner(), response -> {
            binding.progressBar.setVisibility(View.GONE);
            adapter.setData(new GridData(genre, response.getData()));
        });
        viewModel.genreResult.observe(getViewLifecycleOwner(), new a_2(this, 18));
        // The spinner's listener hears only later choices, so the first genre is shown here
        viewModel.genreResult.observe(getViewLifecycleOwner(), list -> {
            if (genre == null && !list.getGenres().isEmpty()) {
                select(String.valueOf(list.getGenres().get(0).getId()));
            }
        });
        viewModel.loadGenres();
    }

    /** Shows the titles of the genre with this id in place of the last one's. */
    public void select(String genreId) {
        genre = genreId;
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.genreQuery.setValue(genreId);
    }
}
