package data;

import account.SettingsOption;
import api.ApiService;
import io.reactivex.Single;

/**
 * The accounts repository: sign up, sign in and out, the account and its payments.
 */
public class authRepository {
    public final ApiService service;

    public authRepository(ApiService service) {
        this.service = service;
    }

    public Single<SettingsOption> getAccount() {
        return service.getAccount();
    }
}
