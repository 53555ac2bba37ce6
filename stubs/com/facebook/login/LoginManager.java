// Stand-in for the Facebook SDK, which can't be had here: its login. Nothing signs in by itself.
// Asked to log in, it signs in one made-up account (its id and a token made from the id and the
// permissions asked for) and, on the main thread after the call returns, tells the registered
// callbacks it succeeded. Logging out forgets the token.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public class LoginManager {
    // The one account the stand-in signs in.
    public static final String ACCOUNT_ID = "100000000000001";

    private static LoginManager instance;

    private final List<FacebookCallback<LoginResult>> callbacks = new ArrayList<>();
    private final List<CallbackManager> callbackManagers = new ArrayList<>();

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (!callbackManagers.contains(callbackManager)) {
            callbackManagers.add(callbackManager);
        }
        callbacks.add(callback);
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        LinkedHashSet<String> granted = new LinkedHashSet<>(permissions);
        String raw = ACCOUNT_ID + "|" + String.join(",", granted);
        String token = "fb." + Base64.encodeToString(raw.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
        AccessToken accessToken = new AccessToken(token, ACCOUNT_ID, granted);
        AccessToken.setCurrentAccessToken(accessToken);
        List<FacebookCallback<LoginResult>> listening = new ArrayList<>(callbacks);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (FacebookCallback<LoginResult> callback : listening) {
                callback.onSuccess(new LoginResult(accessToken));
            }
        });
    }

    /**
     * Hands an activity result to the callback managers that callbacks were registered with, until
     * one takes it.
     */
    public boolean onActivityResult(CallbackManager.ActivityResultParameters result) {
        for (CallbackManager callbackManager : callbackManagers) {
            if (callbackManager.onActivityResult(result.requestCode, result.resultCode, result.data)) {
                return true;
            }
        }
        return false;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
