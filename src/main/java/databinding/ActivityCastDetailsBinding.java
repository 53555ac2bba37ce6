/*
 * Holds the views of the cast details layout. Each is looked up once by id in the constructor, so
 * the screen reads fields instead of searching the view tree. The fields are final and are never
 * reassigned after construction.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.pritavan.R;

/**
 * The views of layout activity_cast_details.
 */
public class ActivityCastDetailsBinding extends BaseBinding {
    public final ImageButton backButton;
    public final ImageView profileImage;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView genderText;
    public final TextView viewsText;
    public final Button facebookButton;
    public final Button twitterButton;
    public final TextView descriptionText;
    public final TextView countText;
    public final RecyclerView creditsList;

    public ActivityCastDetailsBinding(DataBindingComponent component, View root) {
        // Java requires the super call first, so BaseBinding receives the component and root
        // before any lookup.
        super(component, root);
        // findViewById gives null for an id that is not present under root. Its generic result is
        // cast to the field's type here, so a layout view of another type fails with
        // ClassCastException.
        backButton = root.findViewById(R.id.back_button);
        profileImage = root.findViewById(R.id.profile_image);
        nameText = root.findViewById(R.id.name_text);
        subtitleText = root.findViewById(R.id.subtitle_text);
        genderText = root.findViewById(R.id.gender_text);
        viewsText = root.findViewById(R.id.views_text);
        facebookButton = root.findViewById(R.id.facebook_button);
        twitterButton = root.findViewById(R.id.twitter_button);
        descriptionText = root.findViewById(R.id.description_text);
        countText = root.findViewById(R.id.count_text);
        creditsList = root.findViewById(R.id.credits_list);
    }
}
