// Stand-in for Firebase auth, which can't be had here: what an account proves itself with, for
// one provider ("google.com" with an id token, "phone" with a verified number).
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }
}
