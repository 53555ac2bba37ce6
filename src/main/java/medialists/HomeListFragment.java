package medialists;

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

import com.pritavan.R;

import app.observers.DispatchingObserver;
import com.pritavan.ui.viewmodels.HomeViewModel;
import databinding.FragmentMediaListsBinding;
import injection.Injector;
import settings.AppSettings;

/**
 * One list of the home response in a grid of three columns: the home data is asked for once the
 * view exists, and DispatchingObserver (with the code the subclass names) fills the list.
 */
public abstract class HomeListFragment extends Fragment {

    // Filled by Injector.
    public ViewModelProvider.Factory viewModelFactory;
    public AppSettings settingsManager;

    public FragmentMediaListsBinding binding;
    public HomeViewModel homeViewModel;
    public final MediaListsAdapter adapter = new MediaListsAdapter();

    /** The DispatchingObserver code that fills this list. */
    protected abstract int observerKind();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Injector.inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media_lists, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        homeViewModel.featured.observe(getViewLifecycleOwner(), new DispatchingObserver(this, observerKind()));
        homeViewModel.query(null, null);
    }
}
