// Stand-in for Firebase auth, which can't be had here: phone number verification. No text message
// can be sent here, so a number in the international form ("+" and 8 to 15 digits) is verified at
// once, as when the code is read automatically, and any other number fails. The callbacks hear
// the answer on the main thread, after the call returns; nobody is signed in until the app signs
// in with the credential.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

public final class PhoneAuthProvider {
    private PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String number = options.phoneNumber;
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        boolean valid = number.matches("\\+[0-9]{8,15}");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (valid) {
                callbacks.onVerificationCompleted(new PhoneAuthCredential(number));
            } else {
                callbacks.onVerificationFailed(new FirebaseException("The format of the phone number provided is incorrect."));
            }
        });
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }
}
