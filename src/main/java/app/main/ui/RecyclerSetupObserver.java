/*
 * Feeds each non-null page to the fragment's topAdapter and attaches that adapter to the given
 * list, creating a vertical layout on first use. Null pages leave the list unchanged. Since
 * topAdapter is a single fragment field, observers for different sources write into the same
 * adapter.
 */
package app.main.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.MediaPage;
import utils.MediaUtils;
import utils.SpacingItemDecoration;

/**
 * Sets up a vertical list and hands each received page to the fragment's top adapter.
 * Both kinds do the same.
 */
public final class RecyclerSetupObserver implements Observer {
    public final int kind;
    public final MainFragment owner;
    /**
     * The list stays bound to this observer; only the adapter data changes per page.
     */
    public final RecyclerView recyclerView;

    public RecyclerSetupObserver(@NonNull MainFragment owner, @NonNull RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object payload) {
        switch (kind) {
            case 0: {
                MediaPage series = (MediaPage) payload;
                MainFragment c = owner;
                if (series != null) {
                    // The layout manager and decoration are set only once; the adapter is set
                    // again on every non-null page.
                    if (recyclerView.getLayoutManager() == null) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(c.getActivity()));
                        recyclerView.addItemDecoration(new SpacingItemDecoration(1, MediaUtils.dpToPx(c.requireActivity(), 0)));
                    }
                    // setHasFixedSize is repeated for every page and tells the list that its size
                    // does not depend on adapter contents.
                    recyclerView.setHasFixedSize(true);
                    c.topAdapter.setData(series);
                    recyclerView.setAdapter(c.topAdapter);
                } else {
                    c.getClass();
                }
                break;
            }
            default: {
                MediaPage movies = (MediaPage) payload;
                MainFragment c = owner;
                if (movies != null) {
                    // A null layout manager marks first use, so later pages skip both steps. For
                    // example, the second page goes straight to setHasFixedSize.
                    if (recyclerView.getLayoutManager() == null) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(c.getActivity()));
                        recyclerView.addItemDecoration(new SpacingItemDecoration(1, MediaUtils.dpToPx(c.requireActivity(), 0)));
                    }
                    recyclerView.setHasFixedSize(true);
                    c.topAdapter.setData(movies);
                    recyclerView.setAdapter(c.topAdapter);
                } else {
                    c.getClass();
                }
                break;
            }
        }
    }
}
