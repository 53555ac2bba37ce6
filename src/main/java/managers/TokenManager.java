package managers;

import account.LoginResponse;
import settings.AppSettings;

/**
 * The sign-in tokens, kept in the app's store: saved on sign-in, read by the requests and the
 * screens, forgotten on sign-out.
 */
public class TokenManager {
    public final AppSettings settings;

    public TokenManager(AppSettings settings) {
        this.settings = settings;
    }

    public void saveToken(LoginResponse token) {
        settings.saveAuth(token);
    }

    public LoginResponse getToken() {
        return settings.getAuth();
    }

    public void clear() {
        settings.preferences.edit().remove("auth").apply();
    }
}
