/*
 * Looks up, once at construction, the six views of the upcoming-titles screen that callers fill
 * in: a details block with poster, title, genre and overview, and a container for a list.
 * BaseBinding binds no variables, so these fields are the binding's only state.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout activity_upcoming_titles.
 */
public class ActivityUpcomingTitlesBinding extends BaseBinding {
    public final LinearLayout detailsLayout;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView genreText;
    public final TextView overviewText;
    public final FrameLayout listContainer;

    /**
     * findViewById returns null for an id the inflated layout lacks, so a field whose id is
     * missing is null rather than failing here.
     */
    public ActivityUpcomingTitlesBinding(DataBindingComponent component, View root) {
        super(component, root);
        detailsLayout = root.findViewById(R.id.details_layout);
        posterImage = root.findViewById(R.id.poster_image);
        titleText = root.findViewById(R.id.title_text);
        genreText = root.findViewById(R.id.genre_text);
        overviewText = root.findViewById(R.id.overview_text);
        listContainer = root.findViewById(R.id.list_container);
    }
}
