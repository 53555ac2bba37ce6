/*
 * Finds the series fragment's ListView and empty-state text once at construction; they are
 * separate views, so linking them, for example with setEmptyView, falls to the caller.
 */
package databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout fragment_series.
 */
public class FragmentSeriesBinding extends BaseBinding {
    public final ListView listView;
    public final TextView emptyView;

    public FragmentSeriesBinding(DataBindingComponent component, View root) {
        super(component, root);
        listView = root.findViewById(R.id.list_view);
        emptyView = root.findViewById(R.id.empty_view);
    }
}
