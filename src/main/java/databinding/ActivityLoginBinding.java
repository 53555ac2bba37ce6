/*
 * Collects the views of the sign-in screen: an access code form, an email and password form, and
 * social, skip and loader views. The constructor calls BaseBinding first and then resolves each
 * field by id under root. Each field is final and is set exactly once, so code that swaps layouts
 * must build a new binding rather than update this one.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;
import com.pritavan.R;

/**
 * The views of layout activity_login.
 */
public class ActivityLoginBinding extends BaseBinding {
    public final LinearLayout accessCodeLayout;
    public final TextInputLayout tilAccessCode;
    public final Button accessCodeButton;
    /**
     * Typed as plain View, so the layout may use any view class for this id without a cast
     * failure.
     */
    public final View loginLayout;
    public final ImageView settingsImage;
    public final LinearLayout loginForm;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilPassword;
    public final Button signInButton;
    public final Button forgotPassword;
    public final Button signUpButton;
    /**
     * The Facebook SDK's own login button widget, so the id must be on that widget class and not
     * on a plain Button.
     */
    public final LoginButton facebookButton;
    public final Button googleButton;
    public final Button skipButton;
    public final ProgressBar loader;

    /**
     * Ids missing from the inflated layout leave their fields null, so callers should not assume
     * every field is set.
     */
    public ActivityLoginBinding(DataBindingComponent component, View root) {
        super(component, root);
        accessCodeLayout = root.findViewById(R.id.access_code_layout);
        tilAccessCode = root.findViewById(R.id.til_access_code);
        accessCodeButton = root.findViewById(R.id.access_code_button);
        loginLayout = root.findViewById(R.id.login_layout);
        settingsImage = root.findViewById(R.id.settings_image);
        loginForm = root.findViewById(R.id.login_form);
        tilEmail = root.findViewById(R.id.til_email);
        tilPassword = root.findViewById(R.id.til_password);
        signInButton = root.findViewById(R.id.sign_in_button);
        forgotPassword = root.findViewById(R.id.forgot_password);
        signUpButton = root.findViewById(R.id.sign_up_button);
        facebookButton = root.findViewById(R.id.facebook_button);
        googleButton = root.findViewById(R.id.google_button);
        skipButton = root.findViewById(R.id.skip_button);
        loader = root.findViewById(R.id.loader);
    }
}
