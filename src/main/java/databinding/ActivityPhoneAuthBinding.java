/*
 * Binds the country code field, the phone number field and the verify button of the phone sign-in
 * screen, each looked up once by id under root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout activity_phone_auth.
 */
public class ActivityPhoneAuthBinding extends BaseBinding {
    /**
     * Plain EditText fields, so their text is read directly rather than through a wrapping input
     * layout.
     */
    public final EditText countryCodeInput;
    public final EditText phoneNumberInput;
    public final Button verifyButton;

    public ActivityPhoneAuthBinding(DataBindingComponent component, View root) {
        super(component, root);
        countryCodeInput = root.findViewById(R.id.country_code_input);
        phoneNumberInput = root.findViewById(R.id.phone_number_input);
        verifyButton = root.findViewById(R.id.verify_button);
    }
}
