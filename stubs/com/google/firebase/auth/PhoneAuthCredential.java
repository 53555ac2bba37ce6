// Stand-in for Firebase auth, which can't be had here: a verified phone number.
package com.google.firebase.auth;

public final class PhoneAuthCredential extends AuthCredential {
    PhoneAuthCredential(String phoneNumber) {
        super("phone", phoneNumber);
    }

    public String getPhoneNumber() {
        return token;
    }
}
