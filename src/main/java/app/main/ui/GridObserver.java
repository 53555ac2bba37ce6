/*
 * Fills a RecyclerView with a MediaPage emitted by a LiveData. For a non-null page it sets a
 * three-column grid, adds a spacing decoration unless one of that class is already present, gives
 * the page to the fragment's shared adapter and attaches that adapter. The mode chosen at
 * construction picks a switch branch, but all three branches run the same steps, so the result is
 * the same for every mode value. A null page leaves the list as it was.
 */
package app.main.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.MediaPage;
import utils.MediaUtils;

public final class GridObserver implements Observer {
    public final int mode;
    public final MainFragment fragment;
    public final RecyclerView recyclerView;

    public GridObserver(MainFragment mainFragment, RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.fragment = mainFragment;
        this.recyclerView = recyclerView;
    }

    /**
     * Scans the existing decorations and adds a three-span SpacingItemDecoration only when none of
     * that class is present, so repeated emissions don't stack spacing; a decoration of another
     * class does not block the add. Example: with one unrelated decoration at index 0, the loop
     * finds no match and the spacing is added at index 1.
     */
    private static void addSpacingOnce(RecyclerView recyclerView, int spacing) {
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) instanceof utils.SpacingItemDecoration) {
                return;
            }
        }
        recyclerView.addItemDecoration(new utils.SpacingItemDecoration(3, spacing));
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
                    // A new GridLayoutManager is set on every emission; its span count of 3 must
                    // stay in step with the 3 passed to SpacingItemDecoration in addSpacingOnce.
                    recyclerView.setLayoutManager(new GridLayoutManager(mainFragment.requireActivity(), 3));
                    addSpacingOnce(recyclerView, MediaUtils.getSpacing(mainFragment.requireActivity(), 0));
                    // Items are loaded before the adapter is attached, so the view binds an
                    // adapter that already holds the new page; the same adapter instance is
                    // re-attached on each emission.
                    mainFragment.adapter.setItems(categoryGroupieList);
                    recyclerView.setAdapter(mainFragment.adapter);
                    return;
                }
                // For a null page nothing is reset: the grid keeps its earlier layout manager,
                // decoration and items.
                mainFragment.getClass();
                return;
            case 1:
                MediaPage categoryGroupieList2 = (MediaPage) obj;
                if (categoryGroupieList2 != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(mainFragment.requireActivity(), 3));
                    addSpacingOnce(recyclerView, MediaUtils.getSpacing(mainFragment.requireActivity(), 0));
                    mainFragment.adapter.setItems(categoryGroupieList2);
                    recyclerView.setAdapter(mainFragment.adapter);
                    return;
                }
                mainFragment.getClass();
                return;
            // Covers every mode other than 0 and 1 with the same steps as those branches.
            default:
                MediaPage group = (MediaPage) obj;
                if (group != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(mainFragment.requireActivity(), 3));
                    addSpacingOnce(recyclerView, MediaUtils.getSpacing(mainFragment.requireActivity(), 0));
                    mainFragment.adapter.setItems(group);
                    recyclerView.setAdapter(mainFragment.adapter);
                    return;
                }
                mainFragment.getClass();
                return;
        }
    }
}
