/*
 * Holds the upcoming list's RecyclerView, an empty-state LinearLayout and a ProgressBar, each
 * found once; here the empty state is a whole layout rather than a single text as in the other
 * list bindings.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.pritavan.R;

/**
 * The views of layout fragment_upcoming.
 */
public class FragmentUpcomingBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    public final ProgressBar progressBar;

    public FragmentUpcomingBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyLayout = root.findViewById(R.id.empty_layout);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
