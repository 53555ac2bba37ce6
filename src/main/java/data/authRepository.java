package data;

import account.LoginResponse;
import account.SettingsOption;
import androidx.lifecycle.MutableLiveData;
import api.ApiService;
import io.reactivex.Single;
import repository.LiveDataCallback;
import resource.Resource;

/**
 * The accounts repository: sign up, sign in and out, the account and its payments.
 */
public class authRepository {
    public final ApiService service;
    /** The same service, under the name the watchlist status request goes through. */
    public final ApiService authApi;

    public authRepository(ApiService service) {
        this.service = service;
        this.authApi = service;
    }

    public Single<SettingsOption> getAccount() {
        return service.getAccount();
    }

    /** The signed-in account, for the profile screen. */
    public Single<SettingsOption> fetchUser() {
        return service.getAccount();
    }

    /** Signs in with e-mail and password; the tokens, or the server's refusal, arrive as a Resource. */
    public MutableLiveData<Resource<LoginResponse>> login(String email, String password) {
        MutableLiveData<Resource<LoginResponse>> result = new MutableLiveData<>();
        service.login(email, password).enqueue(new LiveDataCallback<>(result));
        return result;
    }
}
