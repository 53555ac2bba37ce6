/*
 * Binds one upcoming-title row. After BaseBinding receives the component and root, the poster,
 * title, date, genre and trailer button are found by id under the root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout item_upcoming.
 */
public class ItemUpcomingBinding extends BaseBinding {
    public final ImageView upcomingPoster;
    public final TextView upcomingTitle;
    public final TextView upcomingDate;
    public final TextView upcomingGenre;
    public final Button trailerButton;

    /**
     * A view missing from the layout leaves its field null.
     */
    public ItemUpcomingBinding(DataBindingComponent component, View root) {
        super(component, root);
        upcomingPoster = root.findViewById(R.id.upcoming_poster);
        upcomingTitle = root.findViewById(R.id.upcoming_title);
        upcomingDate = root.findViewById(R.id.upcoming_date);
        upcomingGenre = root.findViewById(R.id.upcoming_genre);
        trailerButton = root.findViewById(R.id.trailer_button);
    }
}
