/*
 * Shows the user's favourites in a three-column grid. onCreateView injects and inflates the
 * binding. onViewCreated registers an observer on titles and starts the favourites request, which
 * runs on the io scheduler and posts its result to titles on the main thread. onDestroyView drops
 * the request, so a reply that arrives after the view is gone is never delivered.
 */
package lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2;
import com.pritavan.R;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import app.ui.MediaListAdapter;
import data.repository;
import databinding.FragmentMediaListBinding;
import injection.Injector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's list (My List) in full, as the server keeps it (webview a_2 kind 20 shows each answer,
 * or the empty view when there is nothing).
 */
public class MediaListFragment extends Fragment {

    public FragmentMediaListBinding binding;
    public repository repository;
    public MediaListAdapter adapter;
    public final MutableLiveData<List<MediaItem>> titles = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // repository is never assigned in this class, so onViewCreated depends on this call having
        // set it before it reads repository.service.
        Injector.inject(this);
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new MediaListAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        // The observer is bound to the view's lifecycle, so it stops at onDestroyView, and a
        // re-created view registers a fresh one instead of stacking observers; a_2 gets this
        // fragment and kind 20.
        titles.observe(getViewLifecycleOwner(), new a_2(this, 20));
        // Both paths end with a non-null list: null data and any error each become an empty list,
        // so the observer never sees null from here and cannot tell a failure from an empty
        // favourites list.
        disposables.add(repository.service.getFavourites()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(home -> titles.setValue(home.getData() != null ? home.getData() : new ArrayList<>()),
                        e -> titles.setValue(new ArrayList<>())));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() rather than dispose() keeps the container usable when the view is created again
        // on the same fragment.
        disposables.clear();
    }
}
