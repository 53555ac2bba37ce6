/*
 * Looks up the views of the profile editing screen once, by id, under the given root view, and
 * keeps them in public final fields so screen code can reach them without searching the tree
 * again. The constructor hands the component and root to BaseBinding first, then fills every field
 * with root.findViewById.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputLayout;
import com.pritavan.R;

/**
 * The views of layout activity_edit_profile.
 */
public class ActivityEditProfileBinding extends BaseBinding {
    public final ImageButton backButton;
    public final ImageView settingsImage;
    public final ImageView profileImage;
    public final Button pickImageButton;
    public final TextInputLayout tilName;
    public final TextInputLayout tilEmail;
    public final ProgressBar loader;
    public final Button updateButton;
    public final Button saveButton;

    public ActivityEditProfileBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup yields null when no view under root carries the id. Because the generic
        // findViewById casts to the field's type, a view of another class under the id throws
        // ClassCastException here.
        backButton = root.findViewById(R.id.back_button);
        settingsImage = root.findViewById(R.id.settings_image);
        profileImage = root.findViewById(R.id.profile_image);
        pickImageButton = root.findViewById(R.id.pick_image_button);
        tilName = root.findViewById(R.id.til_name);
        tilEmail = root.findViewById(R.id.til_email);
        loader = root.findViewById(R.id.loader);
        updateButton = root.findViewById(R.id.update_button);
        saveButton = root.findViewById(R.id.save_button);
    }
}
