/*
 * Binds each non-null page from a LiveData to the given RecyclerView and chooses the layout by
 * kind: a three-column grid with the fragment's grid adapter, or a vertical list with its bottom
 * adapter. Null pages are ignored, which leaves the list as it was.
 */
package app.main.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.MediaPage;
import utils.MediaUtils;
import utils.SpacingItemDecoration;

/**
 * Sets up a list for each received page.
 *
 * kind=0: 3-column grid backed by the fragment's grid adapter
 * other:  vertical list backed by the fragment's bottom adapter
 */
public final class GenreObserver implements Observer {
    public final int kind;
    public final MainFragment owner;
    /**
     * This is the list the observer drives, fixed at construction. The adapters are fields of the
     * fragment, not of this observer.
     */
    public final RecyclerView recyclerView;

    public GenreObserver(@NonNull MainFragment owner, @NonNull RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object payload) {
        switch (kind) {
            case 0: {
                MediaPage movies = (MediaPage) payload;
                MainFragment c = owner;
                if (movies != null) {
                    // A new layout manager is created and set for every page, not only the first.
                    recyclerView.setLayoutManager(new GridLayoutManager(c.requireActivity(), 3));
                    // The decoration is added only when the list has none, so repeated pages do
                    // not stack spacing. The span of 3 matches the grid's column count.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(new SpacingItemDecoration(3, MediaUtils.dpToPx(c.requireActivity(), 0)));
                    }
                    c.gridAdapter.setItems(movies);
                    recyclerView.setAdapter(c.gridAdapter);
                } else {
                    c.getClass();
                }
                break;
            }
            default: {
                MediaPage movies = (MediaPage) payload;
                MainFragment c = owner;
                if (movies != null) {
                    // getActivity can return null here, unlike requireActivity, which the spacing
                    // step below uses.
                    recyclerView.setLayoutManager(new LinearLayoutManager(c.getActivity()));
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(new SpacingItemDecoration(1, MediaUtils.dpToPx(c.requireActivity(), 0)));
                    }
                    recyclerView.setHasFixedSize(true);
                    c.bottomAdapter.setData(movies);
                    recyclerView.setAdapter(c.bottomAdapter);
                } else {
                    c.getClass();
                }
                break;
            }
        }
    }
}
