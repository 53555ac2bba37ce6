/*
 * Finds a back button, a ListView and an empty-state text once at construction; the text is a
 * separate view, so making it the list's empty view is up to the caller.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout fragment_items.
 */
public class FragmentItemsBinding extends BaseBinding {
    public final ImageButton backButton;
    public final ListView listView;
    public final TextView emptyView;

    public FragmentItemsBinding(DataBindingComponent component, View root) {
        super(component, root);
        backButton = root.findViewById(R.id.back_button);
        listView = root.findViewById(R.id.list_view);
        emptyView = root.findViewById(R.id.empty_view);
    }
}
