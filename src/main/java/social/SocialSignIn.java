package social;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import timber.log.Timber;

/**
 * The app's social sign-in: hears the Facebook login and the Google sign-in (which then signs in
 * to Firebase), and hands the signed-in account's id and token to its listener, which signs in on
 * the backend. A failed or cancelled sign-in goes to the failure listener.
 */
public class SocialSignIn implements FacebookCallback<LoginResult> {

    /** The request code of the Google sign-in intent. */
    public static final int RC_GOOGLE = 9002;

    public interface ResultListener {
        void onResult(Account account);
    }

    public interface FailureListener {
        void onFailure(String message);
    }

    /** A signed-in social account: who it is, and the token its sign-in gave. */
    public static final class Account {
        public final String provider;
        public final String userId;
        private final String token;

        public Account(String provider, String userId, String token) {
            this.provider = provider;
            this.userId = userId;
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    public final FirebaseAuth firebaseAuth;
    public final ResultListener listener;
    public final FailureListener failureListener;

    /** Set when the screen that asked is gone: answers that still arrive are dropped. */
    public boolean closed;

    public SocialSignIn(FirebaseAuth firebaseAuth, ResultListener listener, FailureListener failureListener) {
        this.firebaseAuth = firebaseAuth;
        this.listener = listener;
        this.failureListener = failureListener;
    }

    // Facebook

    @Override
    public void onSuccess(LoginResult result) {
        if (closed) {
            return;
        }
        listener.onResult(new Account("facebook", result.getAccessToken().getUserId(), result.getAccessToken().getToken()));
    }

    @Override
    public void onCancel() {
        if (closed) {
            return;
        }
        failureListener.onFailure("Sign-in cancelled");
    }

    @Override
    public void onError(FacebookException error) {
        Timber.e("Facebook sign-in failed: %s", error.getMessage());
        if (closed) {
            return;
        }
        failureListener.onFailure(error.getMessage());
    }

    // Google

    /**
     * Reads the Google sign-in's answer; true when the result was the Google sign-in's. The account's
     * id token signs in to Firebase first, as the sign-out later signs out of it.
     */
    public boolean onActivityResult(int requestCode, Intent data) {
        if (requestCode != RC_GOOGLE) {
            return false;
        }
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (!task.isSuccessful()) {
            failureListener.onFailure(task.getException() == null ? "Sign-in failed" : task.getException().getMessage());
            return true;
        }
        GoogleSignInAccount account = task.getResult();
        firebaseAuth.signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null)).addOnCompleteListener(signedIn -> {
            if (signedIn.isSuccessful()) {
                listener.onResult(new Account("google", account.getId(), account.getIdToken()));
            } else {
                failureListener.onFailure(signedIn.getException().getMessage());
            }
        });
        return true;
    }
}
