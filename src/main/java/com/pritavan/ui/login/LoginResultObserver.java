package com.pritavan.ui.login;

import androidx.lifecycle.MutableLiveData;

import account.LoginResponse;
import io.reactivex.observers.DisposableSingleObserver;
import repository.LiveDataCallback;
import resource.Resource;

/**
 * Hands the backend's answer to a social sign-in to the sign-in screen, through {@code result}:
 * the tokens, or the server's refusal.
 */
public class LoginResultObserver extends DisposableSingleObserver<LoginResponse> {

    /** Where the answers go; the sign-in screen makes a new one for itself when it opens. */
    public static MutableLiveData<Resource<LoginResponse>> result = new MutableLiveData<>();

    private final MutableLiveData<Resource<LoginResponse>> target = result;

    @Override
    public void onSuccess(LoginResponse response) {
        target.setValue(Resource.success(response));
    }

    @Override
    public void onError(Throwable e) {
        target.setValue(Resource.error(LiveDataCallback.message(e), null));
    }
}
