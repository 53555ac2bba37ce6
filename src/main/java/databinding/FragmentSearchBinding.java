/*
 * Holds the search screen's views for code that moves between its states: the search bar with back
 * button and input, a suggestions area with search history, a loading indicator, an empty text,
 * and a results block with header, title and list. All twelve are looked up once in the
 * constructor and are final, so every later change acts on these same view objects.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.pritavan.R;

/**
 * The views of layout fragment_search.
 */
public class FragmentSearchBinding extends BaseBinding {
    public final LinearLayout searchLayout;
    public final ImageButton backButton;
    public final EditText searchInput;
    public final LinearLayout suggestionsLayout;
    public final LinearLayout historyLayout;
    public final TextView historyText;
    public final ProgressBar loadingView;
    public final TextView emptyView;
    public final LinearLayout resultsLayout;
    public final LinearLayout resultsHeader;
    public final TextView resultsTitle;
    public final RecyclerView resultsList;

    /**
     * A field stays null if its id is missing from the inflated layout.
     */
    public FragmentSearchBinding(DataBindingComponent component, View root) {
        super(component, root);
        searchLayout = root.findViewById(R.id.search_layout);
        backButton = root.findViewById(R.id.back_button);
        searchInput = root.findViewById(R.id.search_input);
        suggestionsLayout = root.findViewById(R.id.suggestions_layout);
        historyLayout = root.findViewById(R.id.history_layout);
        historyText = root.findViewById(R.id.history_text);
        loadingView = root.findViewById(R.id.loading_view);
        emptyView = root.findViewById(R.id.empty_view);
        resultsLayout = root.findViewById(R.id.results_layout);
        resultsHeader = root.findViewById(R.id.results_header);
        resultsTitle = root.findViewById(R.id.results_title);
        resultsList = root.findViewById(R.id.results_list);
    }
}
