package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import account.LoginResponse;
import account.SettingsOption;
import app.models.Settings;

/**
 * The app's stored state in the "Preferences" file: the settings the backend sent, the sign-in
 * tokens and the signed-in account, each kept as its JSON.
 */
public class AppSettings {

    /** The stored cue point's default: none. */
    public static final String defaultCuepoint = "";

    /** The stored cue point URL's default: none. */
    public static final String defaultCuepointUrl = "";

    private static final Gson GSON = new Gson();

    /** The store of the running app, for parts that have no context (the request interceptor). */
    public static AppSettings current;

    public final SharedPreferences preferences;

    public AppSettings(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        current = this;
    }

    public Settings getSettings() {
        return read("settings", Settings.class, new Settings());
    }

    public void saveSettings(Settings settings) {
        write("settings", settings);
    }

    public LoginResponse getAuth() {
        return read("auth", LoginResponse.class, new LoginResponse());
    }

    public void saveAuth(LoginResponse auth) {
        write("auth", auth);
    }

    public SettingsOption getUser() {
        return read("user", SettingsOption.class, new SettingsOption());
    }

    public void saveUser(SettingsOption user) {
        write("user", user);
    }

    /** Forgets the tokens and the account: the app is signed out. */
    public void clearUser() {
        preferences.edit().remove("auth").remove("user").apply();
    }

    private <T> T read(String key, Class<T> type, T fallback) {
        String json = preferences.getString(key, null);
        return json == null ? fallback : GSON.fromJson(json, type);
    }

    private void write(String key, Object value) {
        preferences.edit().putString(key, GSON.toJson(value)).apply();
    }
}
