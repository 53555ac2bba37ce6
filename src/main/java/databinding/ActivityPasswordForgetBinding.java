/*
 * Binds the views of the password reset screen: an email form with a get-code button, a code form
 * with code and new password fields, and reset, back and progress views. The constructor looks
 * each up by id under root after BaseBinding. Two fields are aliases: tokenInput is the same
 * object as codeInput, and loadingView is the same object as progressBar.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputLayout;
import com.pritavan.R;

/**
 * The views of layout activity_password_forget.
 */
public class ActivityPasswordForgetBinding extends BaseBinding {
    public final LinearLayout formLayout;
    public final TextInputLayout emailInput;
    public final Button getCodeButton;
    public final LinearLayout codeLayout;
    public final TextInputLayout codeInput;
    /**
     * Shares the view of codeInput, so the code typed by the user is read through either name.
     */
    public final TextInputLayout tokenInput;
    public final TextInputLayout passwordInput;
    public final TextInputLayout confirmPasswordInput;
    public final Button resetButton;
    public final Button backButton;
    public final ProgressBar progressBar;
    /**
     * Shares the view of progressBar; showing or hiding one shows or hides the other.
     */
    public final ProgressBar loadingView;

    public ActivityPasswordForgetBinding(DataBindingComponent component, View root) {
        super(component, root);
        formLayout = root.findViewById(R.id.form_layout);
        emailInput = root.findViewById(R.id.email_input);
        getCodeButton = root.findViewById(R.id.get_code_button);
        codeLayout = root.findViewById(R.id.code_layout);
        codeInput = root.findViewById(R.id.code_input);
        // Assigned from codeInput after its lookup; reading the final field earlier would not
        // compile.
        tokenInput = codeInput;
        passwordInput = root.findViewById(R.id.password_input);
        confirmPasswordInput = root.findViewById(R.id.confirm_password_input);
        resetButton = root.findViewById(R.id.reset_button);
        backButton = root.findViewById(R.id.back_button);
        progressBar = root.findViewById(R.id.progress_bar);
        // Copies the progressBar reference after its lookup, so both names point to one progress
        // bar.
        loadingView = progressBar;
    }
}
