/*
 * Binds the registration-success screen. The constructor gives BaseBinding the component and root,
 * then finds the toolbar, settings image and continue button by id under that root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout registration_sucess.
 */
public class RegistrationSucessBinding extends BaseBinding {
    public final Toolbar toolbar;
    public final ImageView settingsImage;
    public final Button continueButton;

    public RegistrationSucessBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
        settingsImage = root.findViewById(R.id.settings_image);
        continueButton = root.findViewById(R.id.continue_button);
    }
}
