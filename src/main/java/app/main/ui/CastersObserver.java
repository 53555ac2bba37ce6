/*
 * Bridges a LiveData of paged cast members to the RecyclerView and CasterAdapter it was built
 * with, using the owning fragment's activity for the layout manager and the spacing.
 */
package app.main.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.casters.Caster;
import casters.CasterAdapter;
import utils.MediaUtils;
import utils.SpacingItemDecoration;

/**
 * Shows the paged cast members in a three-column grid of the casters dialog. A null list leaves
 * the grid as it was.
 */
public final class CastersObserver implements Observer<PagedList<Caster>> {
    public final MainFragment owner;
    public final RecyclerView recyclerView;
    public final CasterAdapter adapter;

    public CastersObserver(@NonNull MainFragment owner, @NonNull RecyclerView recyclerView,
                           @NonNull CasterAdapter adapter) {
        this.owner = owner;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(PagedList<Caster> casters) {
        if (casters == null) {
            return;
        }
        // Each non-null list installs a fresh three-column layout manager; requireActivity throws
        // if the fragment is no longer attached.
        recyclerView.setLayoutManager(new GridLayoutManager(owner.requireActivity(), 3));
        recyclerView.addItemDecoration(new SpacingItemDecoration(3, MediaUtils.dpToPx(owner.requireActivity(), 0)));
        // The list reaches the adapter before the adapter is attached, so the first layout already
        // has these items.
        adapter.submitList(casters);
        recyclerView.setAdapter(adapter);
    }
}
