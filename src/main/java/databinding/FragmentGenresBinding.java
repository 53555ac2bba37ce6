/*
 * Holds the genre screen's views: a GenreSpinner to pick the genre, an action button, a progress
 * bar, an empty-state text and the result list, each found once at construction.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.pritavan.R;
import discover.GenreSpinner;

/**
 * The views of layout fragment_genres.
 */
public class FragmentGenresBinding extends BaseBinding {
    /**
     * R.id.genre_spinner must be a GenreSpinner in the layout, or the typed assignment throws
     * ClassCastException.
     */
    public final GenreSpinner genreSpinner;
    public final Button actionButton;
    public final ProgressBar progressBar;
    public final TextView emptyView;
    public final RecyclerView recyclerView;

    public FragmentGenresBinding(DataBindingComponent component, View root) {
        super(component, root);
        genreSpinner = root.findViewById(R.id.genre_spinner);
        actionButton = root.findViewById(R.id.action_button);
        progressBar = root.findViewById(R.id.progress_bar);
        emptyView = root.findViewById(R.id.empty_view);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
