/*
 * Gives the media list fragment its EmptyStateRecyclerView and empty-state TextView, both found
 * once at construction; pairing the two is left to the code that uses the binding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;
import utils.EmptyStateRecyclerView;

/**
 * The views of layout fragment_media_list.
 */
public class FragmentMediaListBinding extends BaseBinding {
    public final EmptyStateRecyclerView recyclerView;
    public final TextView emptyView;

    public FragmentMediaListBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyView = root.findViewById(R.id.empty_view);
    }
}
