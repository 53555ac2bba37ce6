/*
 * Collects the filter screen's views so its code can switch between states: a panel with category
 * spinner, action button and search field with clear icon, a progress bar, two empty-state texts,
 * and two result lists. Default and search results are separate RecyclerViews, each found by its
 * own id, and all ten fields are final lookups made once.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import categoryui.CategorySpinner;
import com.pritavan.R;

/**
 * The views of layout fragment_filter.
 */
public class FragmentFilterBinding extends BaseBinding {
    public final LinearLayout filterPanel;
    /**
     * The view at R.id.spinner must be a CategorySpinner, or construction throws
     * ClassCastException.
     */
    public final CategorySpinner spinner;
    public final Button actionButton;
    public final EditText searchInput;
    public final ImageButton clearIcon;
    public final ProgressBar progressBar;
    public final TextView emptyView;
    public final TextView noResultsView;
    public final RecyclerView defaultResults;
    public final RecyclerView searchResults;

    public FragmentFilterBinding(DataBindingComponent component, View root) {
        super(component, root);
        filterPanel = root.findViewById(R.id.filter_panel);
        spinner = root.findViewById(R.id.spinner);
        actionButton = root.findViewById(R.id.action_button);
        searchInput = root.findViewById(R.id.search_input);
        clearIcon = root.findViewById(R.id.clear_icon);
        progressBar = root.findViewById(R.id.progress_bar);
        emptyView = root.findViewById(R.id.empty_view);
        noResultsView = root.findViewById(R.id.no_results_view);
        defaultResults = root.findViewById(R.id.default_results);
        searchResults = root.findViewById(R.id.search_results);
    }
}
