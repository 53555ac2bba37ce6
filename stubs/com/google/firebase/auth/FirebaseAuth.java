// Stand-in for Firebase auth, which can't be had here. The current user is kept in memory. Only a
// sign-in with a credential signs a user in: a Google id token made by the stand-in Google
// sign-in gives back that account (id, e-mail, display name), a verified phone number gives a
// user of that number. Signing out forgets the user. Calls answer with tasks complete at once.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user = null;
        if (credential instanceof PhoneAuthCredential) {
            String number = ((PhoneAuthCredential) credential).getPhoneNumber();
            user = new FirebaseUser("phone-" + number.replaceAll("[^0-9]", ""), null, null, number);
        } else if ("google.com".equals(credential.provider)) {
            user = googleUser(credential.token);
        }
        if (user == null) {
            return Tasks.forException(new FirebaseException("The supplied auth credential is malformed."));
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    /**
     * Signing out answers with a task too, as the callers wait on it.
     */
    public Task<Void> signOut() {
        currentUser = null;
        return Tasks.forResult(null);
    }

    /**
     * Reads "idtoken." followed by the id, e-mail, display name and server client id, one a line,
     * in URL-safe Base64; anything else is not a token this stand-in made.
     */
    private static FirebaseUser googleUser(String idToken) {
        if (idToken == null || !idToken.startsWith("idtoken.")) {
            return null;
        }
        String[] lines;
        try {
            lines = new String(Base64.decode(idToken.substring(8), Base64.NO_WRAP | Base64.URL_SAFE)).split("\n", -1);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (lines.length != 4) {
            return null;
        }
        return new FirebaseUser("google-" + lines[0], lines[1].isEmpty() ? null : lines[1], lines[2], null);
    }
}
