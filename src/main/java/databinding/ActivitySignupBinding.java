/*
 * Binds the views of the sign-up screen: toolbar, settings image, name, email and password inputs,
 * a progress bar and sign-up and login buttons. Each is looked up by id under root once, after
 * BaseBinding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputLayout;
import com.pritavan.R;

/**
 * The views of layout activity_signup.
 */
public class ActivitySignupBinding extends BaseBinding {
    /**
     * An AppCompat Toolbar, so a framework Toolbar under this id fails the cast.
     */
    public final Toolbar toolbar;
    public final ImageView settingsImage;
    public final TextInputLayout tilName;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilPassword;
    public final ProgressBar progressBar;
    public final Button signupButton;
    public final Button loginButton;

    /**
     * Fields whose ids the layout lacks stay null.
     */
    public ActivitySignupBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
        settingsImage = root.findViewById(R.id.settings_image);
        tilName = root.findViewById(R.id.til_name);
        tilEmail = root.findViewById(R.id.til_email);
        tilPassword = root.findViewById(R.id.til_password);
        progressBar = root.findViewById(R.id.progress_bar);
        signupButton = root.findViewById(R.id.signup_button);
        loginButton = root.findViewById(R.id.login_button);
    }
}
