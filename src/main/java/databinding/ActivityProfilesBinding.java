/*
 * Binds the views of the profile selection screen: a recycler view of profiles, a loader, a
 * profile name input and add, edit and continue buttons. Each is found by id under root once in
 * the constructor, after BaseBinding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.pritavan.R;

/**
 * The views of layout activity_profiles.
 */
public class ActivityProfilesBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final ProgressBar loader;
    /**
     * A TextInputLayout wrapper, so the typed name comes from its inner edit text.
     */
    public final TextInputLayout tilProfileName;
    public final Button addProfileButton;
    public final Button editButton;
    public final Button continueButton;

    public ActivityProfilesBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.recycler_view);
        loader = root.findViewById(R.id.loader);
        tilProfileName = root.findViewById(R.id.til_profile_name);
        addProfileButton = root.findViewById(R.id.add_profile_button);
        editButton = root.findViewById(R.id.edit_button);
        continueButton = root.findViewById(R.id.continue_button);
    }
}
