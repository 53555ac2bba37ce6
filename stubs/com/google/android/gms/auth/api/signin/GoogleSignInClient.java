// Stand-in for Google sign-in, which can't be had here. Nothing signs in by itself: the sign-in
// intent is the account picker's answer, and carries the one made-up account (its id, e-mail,
// display name and an id token made from them). The screen that started it reads it back with
// GoogleSignIn.getSignedInAccountFromIntent. Signing out forgets the account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    // The one account the stand-in signs in.
    public static final String ACCOUNT_ID = "100000000000000000001";
    public static final String ACCOUNT_EMAIL = "viewer@example.com";
    public static final String ACCOUNT_NAME = "Example Viewer";

    public final Context context;
    public final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.putExtra("id", ACCOUNT_ID);
        intent.putExtra("displayName", ACCOUNT_NAME);
        // The e-mail and the id token are only given when the options ask for them.
        String email = options.email ? ACCOUNT_EMAIL : null;
        if (email != null) {
            intent.putExtra("email", email);
        }
        if (options.serverClientId != null) {
            intent.putExtra("idToken", idToken(ACCOUNT_ID, email == null ? "" : email, ACCOUNT_NAME, options.serverClientId));
        }
        return intent;
    }

    public Task<Void> signOut() {
        GoogleSignIn.signedIn = null;
        return Tasks.forResult(null);
    }

    /**
     * "idtoken." and the id, e-mail, display name and server client id, one a line, in URL-safe
     * Base64; the stand-in Firebase auth reads the account back from it.
     */
    static String idToken(String id, String email, String displayName, String serverClientId) {
        String raw = id + "\n" + email + "\n" + displayName + "\n" + serverClientId;
        return "idtoken." + Base64.encodeToString(raw.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
