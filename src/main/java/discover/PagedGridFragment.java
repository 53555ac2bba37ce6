package discover;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2;
import com.pritavan.R;
import com.pritavan.ui.viewmodels.GenresViewModel;

import java.util.List;

import app.networks.Network;
import app.ui.BindingFragment;
import app.ui.NetworkAdapter;
import databinding.FragmentPagedGridBinding;
import settings.AppSettings;

/**
 * One of the catalogue's feeds (argument "list": latest, recent, popular, random, thisweek, top,
 * pinned, upcoming, suggested, trending, anime, networks) as a grid loaded page by page (webview
 * a_2 kind 17 hands each page list to the binding's adapter).
 */
public class PagedGridFragment extends BindingFragment<FragmentPagedGridBinding> {

    public ViewModelProvider.Factory viewModelFactory;
    public AppSettings settingsManager;
    public GenresViewModel viewModel;

    public static PagedGridFragment newInstance(String list, String title) {
        return withArguments(new PagedGridFragment(), "list", list, "name", title);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_paged_grid;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        binding.setMediaAdapter(new PagedMediaAdapter(requireActivity(), settingsManager));
        binding.recyclerView.setLayoutManager(layoutManager());
        binding.recyclerView.setAdapter(binding.mediaAdapter);
        binding.titleText.setText(requireArguments().getString("name"));
        binding.backButton.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        observePages();
    }

    /**
     * Hands the pages of the feed named by argument "list" to the adapter as they load; the
     * networks ("networks") show as logos.
     */
    protected void observePages() {
        if ("networks".equals(requireArguments().getString("list"))) {
            NetworkAdapter networks = new NetworkAdapter();
            networks.context = requireActivity();
            binding.recyclerView.setAdapter(networks);
            viewModel.networkPager.observe(getViewLifecycleOwner(), pages -> {
                networks.items = (List<Network>) pages;
                networks.notifyDataSetChanged();
            });
            return;
        }
        feed(requireArguments().getString("list")).observe(getViewLifecycleOwner(), pagesObserver());
    }

    /** Three columns of cards. */
    protected RecyclerView.LayoutManager layoutManager() {
        return new GridLayoutManager(requireActivity(), 3);
    }

    /** What hands each page list to the adapter. */
    protected Observer pagesObserver() {
        return new a_2(this, 17);
    }

    /** The pager of the feed by its name; the latest titles for a name it doesn't know. */
    public LiveData feed(String list) {
        switch (String.valueOf(list)) {
            case "recent":
                return viewModel.recentPager;
            case "popular":
                return viewModel.popularPager;
            case "random":
                return viewModel.randomPager;
            case "thisweek":
                return viewModel.thisWeekPager;
            case "top":
                return viewModel.topPager;
            case "pinned":
                return viewModel.pinnedPager;
            case "upcoming":
                return viewModel.upcomingPager;
            case "suggested":
                return viewModel.suggestedPager;
            case "trending":
                return viewModel.trendingPager;
            case "anime":
                return viewModel.animePager;
            default:
                return viewModel.latestPager;
        }
    }
}
