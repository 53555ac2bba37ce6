/*
 * Binds the views of the trailer preview screen: a top layout, a Toolbar used as header, the
 * backdrop, title, genres and overview texts, and trailer, preview, details and close buttons.
 * Each is looked up once by id under root after BaseBinding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout activity_trailer_preview.
 */
public class ActivityTrailerPreviewBinding extends BaseBinding {
    public final LinearLayout topLayout;
    /**
     * Declared as an AppCompat Toolbar despite its name, so header_layout must be that class.
     */
    public final Toolbar headerLayout;
    public final ImageView backdropImage;
    public final TextView titleText;
    public final TextView genresText;
    public final TextView overviewText;
    public final Button trailerButton;
    public final Button previewButton;
    public final Button detailsButton;
    public final Button closeButton;

    /**
     * Any id missing from the layout leaves its field null.
     */
    public ActivityTrailerPreviewBinding(DataBindingComponent component, View root) {
        super(component, root);
        topLayout = root.findViewById(R.id.top_layout);
        headerLayout = root.findViewById(R.id.header_layout);
        backdropImage = root.findViewById(R.id.backdrop_image);
        titleText = root.findViewById(R.id.title_text);
        genresText = root.findViewById(R.id.genres_text);
        overviewText = root.findViewById(R.id.overview_text);
        trailerButton = root.findViewById(R.id.trailer_button);
        previewButton = root.findViewById(R.id.preview_button);
        detailsButton = root.findViewById(R.id.details_button);
        closeButton = root.findViewById(R.id.close_button);
    }
}
