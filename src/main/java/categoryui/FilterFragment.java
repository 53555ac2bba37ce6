/*
 * Shows one category's titles in a three-column grid and filters them by typed text into a second
 * grid. onViewCreated builds the view model with the injected factory, takes the screen type from
 * the arguments, and sets up both grids. It then observes the categories and results and asks for
 * the categories. Typing hands the trimmed text to search, which filters the items defaultAdapter
 * already holds without a request. search also switches which of the two grids, the no-results
 * view and the clear icon are visible.
 */
package categoryui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.b_2;
import com.paypal.android.platform.authsdk.otplogin.ui.login.c_2;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2;
import com.pritavan.R;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import app.ui.BindingFragment;
import app.ui.GenreMoviesAdapter;
import databinding.FragmentFilterBinding;
import settings.AppSettings;

/**
 * The catalogue filtered by category: the categories in a spinner (webview b_2 kind 19), the
 * chosen one's titles (addressbook a_2 kind 25), and a search among them; the clear icon puts the
 * screen back as it was (login c_2 kind 13).
 */
public class FilterFragment extends BindingFragment<FragmentFilterBinding> {

    /**
     * viewModelFactory and settingsManager have to be set before onViewCreated runs, because the
     * view model and both adapters read them there.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public AppSettings settingsManager;
    public FilterViewModel viewModel;
    public GenreMoviesAdapter defaultAdapter;
    public GenreMoviesAdapter searchAdapter;

    public static FilterFragment newInstance(String type) {
        return withArguments(new FilterFragment(), "type", type);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_filter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(FilterViewModel.class);
        // Without arguments the view model keeps its own default type. With arguments but no
        // "type" key, "movies" is used.
        if (getArguments() != null) {
            viewModel.type = getArguments().getString("type", "movies");
        }
        defaultAdapter = new GenreMoviesAdapter();
        defaultAdapter.settingsManager = settingsManager;
        searchAdapter = new GenreMoviesAdapter();
        searchAdapter.settingsManager = settingsManager;
        binding.defaultResults.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.defaultResults.setAdapter(defaultAdapter);
        binding.searchResults.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.searchResults.setAdapter(searchAdapter);

        viewModel.categories.observe(getViewLifecycleOwner(), new b_2(this, 19));
        viewModel.results.observe(getViewLifecycleOwner(), new a_2(this, 25));
        binding.clearIcon.setOnClickListener(new c_2(this, 13));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        // Only the categories are requested here. The titles load later, when the spinner reports
        // a selection and the view model's select is called.
        viewModel.loadCategories();
    }

    /** The titles of the chosen category whose name holds the text; none typed shows them all. */
    public void search(String text) {
        // Empty text puts the screen back on the category's own grid and hides the search state.
        if (text.isEmpty()) {
            binding.clearIcon.setVisibility(View.GONE);
            binding.noResultsView.setVisibility(View.GONE);
            binding.searchResults.setVisibility(View.GONE);
            binding.defaultResults.setVisibility(View.VISIBLE);
            return;
        }
        List<MediaItem> found = new ArrayList<>();
        // Only the titles already in the default grid are searched, so titles of other categories
        // are never found and no request is made.
        for (MediaItem item : defaultAdapter.items) {
            // A title falls back to its name when it has none. Both sides are lower-cased, so
            // typing "war" matches an item named "The Long War".
            String name = item.getTitle() != null ? item.getTitle() : item.getName();
            if (name != null && name.toLowerCase().contains(text.toLowerCase())) {
                found.add(item);
            }
        }
        searchAdapter.setItems(found);
        binding.clearIcon.setVisibility(View.VISIBLE);
        binding.defaultResults.setVisibility(View.GONE);
        // With no matches the result grid is hidden and the no-results view takes its place. The
        // default grid stays hidden until the text is cleared.
        binding.searchResults.setVisibility(found.isEmpty() ? View.GONE : View.VISIBLE);
        binding.noResultsView.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
