/*
 * Binds the main toolbar. The root view itself is kept as the toolbar, and the logo, search and
 * settings buttons, profile frame and avatar are found by id beneath it.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout toolbar_main; its root is the toolbar.
 */
public class ToolbarMainBinding extends BaseBinding {
    public final Toolbar toolbarRoot;
    public final TextView appLogo;
    public final TextView searchButton;
    public final TextView settingsButton;
    public final FrameLayout userProfile;
    public final ImageView userAvatar;

    public ToolbarMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The cast requires the inflated root to be a Toolbar. Any other root view throws
        // ClassCastException during construction, before any lookup.
        toolbarRoot = (Toolbar) root;
        appLogo = root.findViewById(R.id.app_logo);
        searchButton = root.findViewById(R.id.search_button);
        settingsButton = root.findViewById(R.id.settings_button);
        userProfile = root.findViewById(R.id.user_profile);
        userAvatar = root.findViewById(R.id.user_avatar);
    }
}
