/*
 * A BindingFragment that shows a paged list of titles. It builds a MediaGridAdapter, labels the
 * screen from the "name" argument, and observes MediaPage.load for the "key" argument. Each
 * PagedList goes to an observer that also holds the recycler view.
 */
package grid;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagedList;

import com.pritavan.R;

import app.paging.MediaPage;
import app.ui.BindingFragment;
import app.ui.MediaGridAdapter;
import app.ui.listeners.LiveDataObserver;
import databinding.FragmentGridBinding;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * A full list of titles as the server lists it under a key (argument "key", e.g. "popularmovies"),
 * in three columns, loaded page by page as it is scrolled (LiveDataObserver kind 1).
 */
public class MediaGridFragment extends BindingFragment<FragmentGridBinding> {

    public CasterRepository casterRepository;
    public AppSettings settingsManager;
    public MediaGridAdapter adapter;

    public static MediaGridFragment newInstance(String key, String title) {
        return withArguments(new MediaGridFragment(), "key", key, "name", title);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_grid;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new MediaGridAdapter();
        binding.titleText.setText(requireArguments().getString("name"));
        binding.backButton.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        // Pages hold 12 items, and the first load is hinted at 12 as well. A further page is
        // requested once scrolling comes within 12 items of the loaded end. Without placeholders,
        // the list grows only as pages arrive, so the scrollbar reflects loaded items rather than
        // the full total.
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12)
                .setPrefetchDistance(12).setInitialLoadSizeHint(12).build();
        MediaPage.load(casterRepository, settingsManager, requireArguments().getString("key"), config)
                .observe(getViewLifecycleOwner(), new LiveDataObserver(1, this, binding.recyclerView));
    }
}
