/*
 * Finds a back button, a title and a RecyclerView for a paged grid screen, and holds the
 * PagedMediaAdapter handed to it.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.pritavan.R;
import discover.PagedMediaAdapter;

/**
 * The views of layout fragment_paged_grid, and its variable mediaAdapter, the adapter of the grid.
 */
public class FragmentPagedGridBinding extends BaseBinding {
    public final ImageButton backButton;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public PagedMediaAdapter mediaAdapter;

    public FragmentPagedGridBinding(DataBindingComponent component, View root) {
        super(component, root);
        backButton = root.findViewById(R.id.back_button);
        titleText = root.findViewById(R.id.title_text);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    /**
     * Only stores the reference: it does not attach the adapter to recyclerView, and BaseBinding's
     * executeBindings does nothing, so the caller sets the grid's adapter itself.
     */
    public void setMediaAdapter(PagedMediaAdapter mediaAdapter) {
        this.mediaAdapter = mediaAdapter;
    }
}
