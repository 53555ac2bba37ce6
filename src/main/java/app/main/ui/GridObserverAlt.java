/*
 * Fills a RecyclerView from a MediaPage emitted by a LiveData. For a non-null page it sets a
 * three-column GridLayoutManager, adds spacing only when the RecyclerView has no decorations at
 * all, loads the page into the fragment's adapter and attaches it. Mode 0 and every other mode run
 * identical code, and a null page changes nothing.
 */
package app.main.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.MediaPage;
import utils.MediaUtils;

public final class GridObserverAlt implements Observer {
    public final int mode;
    public final MainFragment fragment;
    public final RecyclerView recyclerView;

    public GridObserverAlt(MainFragment mainFragment, RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.fragment = mainFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        RecyclerView recyclerView = this.recyclerView;
        MainFragment mainFragment = this.fragment;
        switch (mode) {
            case 0:
                MediaPage categoryGroupieList = (MediaPage) obj;
                if (categoryGroupieList != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(mainFragment.requireActivity(), 3));
                    // This tests the total decoration count, not the decoration's class, so any
                    // existing decoration of another kind suppresses the spacing; on a second
                    // emission the count is 1 and the add is skipped, which keeps padding from
                    // stacking.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(new utils.SpacingItemDecoration(3, MediaUtils.getSpacing(mainFragment.requireActivity(), 0)));
                    }
                    mainFragment.adapter.setItems(categoryGroupieList);
                    recyclerView.setAdapter(mainFragment.adapter);
                    return;
                }
                mainFragment.getClass();
                return;
            // Handles every mode other than 0 with the same steps as case 0.
            default:
                MediaPage categoryGroupieList2 = (MediaPage) obj;
                if (categoryGroupieList2 != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(mainFragment.requireActivity(), 3));
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(new utils.SpacingItemDecoration(3, MediaUtils.getSpacing(mainFragment.requireActivity(), 0)));
                    }
                    mainFragment.adapter.setItems(categoryGroupieList2);
                    recyclerView.setAdapter(mainFragment.adapter);
                    return;
                }
                mainFragment.getClass();
                return;
        }
    }
}
