/*
 * Injects, then inflates the bound layout. Once the view exists, it builds the view model from the
 * injected factory and puts an empty adapter on a vertical list. It shows the progress bar,
 * observes the upcoming data, and only then asks for the load.
 */
package upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritavan.R;
import com.pritavan.ui.viewmodels.UpcomingViewModel;

import app.ui.listeners.DataObserver;
import databinding.FragmentUpcomingBinding;
import injection.Injector;
import settings.AppSettings;

/**
 * The full list of upcoming titles, from the server; DataObserver fills it (its default kind) and
 * shows the empty view when there are none.
 */
public class UpcomingFragment extends Fragment {

    public FragmentUpcomingBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public AppSettings settingsManager;
    public UpcomingViewModel viewModel;
    public UpcomingAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first: the factory and settings it fills are read later in onViewCreated.
        Injector.inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the fragment, so the same model is returned when only the view is rebuilt.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        adapter = new UpcomingAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);
        // Made visible before the load is requested, so the list reads as loading until data
        // comes.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Tied to the view's lifecycle, so the observer is dropped when the view is destroyed, and
        // each new view observes afresh with its own adapter.
        viewModel.upcoming.observe(getViewLifecycleOwner(), new DataObserver(2, this, adapter));
        // Called on every view creation, so each rebuilt view asks the server again.
        viewModel.load();
    }
}
