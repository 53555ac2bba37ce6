/*
 * Runs phone-number verification and Firebase sign-in. onCreate fetches the FirebaseAuth instance
 * and hands the verify button's clicks to a listener built with this activity, while
 * VerificationCallbacks receives the outcome. After an automatic verification it signs in with the
 * credential. A successful sign-in stores the credential's phone number under "phone_number",
 * shows a toast, returns RESULT_OK and finishes; a failed sign-in or verification only shows the
 * exception message.
 */
package com.pritavan.ui.users;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.paypal.android.platform.authsdk.otplogin.ui.login.b_2;
import com.pritavan.R;

import databinding.ActivityPhoneAuthBinding;
import injection.Injector;
import settings.AppSettings;

/**
 * The phone number check: the number typed (country code and local digits) is verified (login b_2
 * default kind); a verified number signs in to Firebase and is kept with the account's settings.
 */
public class PhoneAuthActivity extends AppCompatActivity {

    public ActivityPhoneAuthBinding binding;
    public AppSettings settings;
    public FirebaseAuth firebaseAuth;
    public VerificationCallbacks verificationCallbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_auth);
        // VerificationCallbacks reads firebaseAuth through the activity, so it has to be assigned
        // here, before any verification can answer.
        firebaseAuth = FirebaseAuth.getInstance();
        binding.verifyButton.setOnClickListener(new b_2(this, 12));
    }

    /** What the verification answers: a verified number signs in, a failure is shown. */
    public static final class VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
        public final PhoneAuthActivity activity;

        public VerificationCallbacks(PhoneAuthActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            // Passing the activity ties the listener to its lifecycle, so the result is dropped if
            // the activity stops before sign-in completes.
            activity.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity, task -> {
                if (task.isSuccessful()) {
                    // apply() writes the preference asynchronously, so finishing right after does
                    // not wait on storage.
                    activity.settings.preferences.edit().putString("phone_number", credential.getPhoneNumber()).apply();
                    Toast.makeText(activity, R.string.phone_auth_verified, Toast.LENGTH_SHORT).show();
                    // The result is set before finish() so the caller receives RESULT_OK; on
                    // failure the activity stays open and the user can try again.
                    activity.setResult(RESULT_OK);
                    activity.finish();
                } else {
                    Toast.makeText(activity, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
