package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import account.LoginResponse;
import account.SettingsOption;
import app.models.Settings;
import profiles.Profile;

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

    /**
     * The stream the user picked last, as the episode screens leave it for the player: its request
     * header (also as headers), user agent and subtitle. utils.PlayerConfig reads header and user
     * agent from here when it has none of its own.
     */
    public static String header;
    public static String headers;
    public static String userAgent;
    public static String subtitleUrl;
    public static String subtitleLang;
    public static String cookies;

    /** The store of the running app, for parts that have no context (the request interceptor). */
    public static AppSettings current;

    /** The link extractor's key from the backend's settings, as last saved (also as resolverToken and castId). */
    public static String apiToken;
    public static String resolverToken;
    public static String castId;

    /** The request headers and user agent of the link picked last in an episode's server list. */
    public static String playerHeaders;
    public static String playerUserAgent;

    /** The backend's address (the web ad page is its "webview"), under the names the code uses. */
    public static final String baseUrl = network.ApiClient.BASE_URL;
    public static final String BASE_URL = baseUrl;

    public final SharedPreferences preferences;

    /** The editor of the store, for the parts that write their own keys (the chosen profile). */
    public final SharedPreferences.Editor editor;
    public final SharedPreferences.Editor prefsEditor;

    /**
     * The app's context, and the store again under the names the download manager's parts read
     * it by: its settings are kept here too.
     */
    public final Context context;
    public final Context appContext;
    public final SharedPreferences pref;
    public final SharedPreferences prefs;

    private Settings settings;
    private String settingsJson;

    public AppSettings(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
        prefsEditor = editor;
        this.context = context.getApplicationContext();
        appContext = this.context;
        pref = preferences;
        prefs = pref;
        current = this;
    }

    /**
     * The backend's settings: the one object parsed from the stored JSON, handed back until other
     * settings are stored, so that what the screens set on it stays.
     */
    public Settings getSettings() {
        String json = preferences.getString("settings", null);
        if (settings == null || !java.util.Objects.equals(json, settingsJson)) {
            settingsJson = json;
            settings = json == null ? new Settings() : GSON.fromJson(json, Settings.class);
        }
        return settings;
    }

    /**
     * The purchase code stored under "cuepoint" (empty when none), which the splash sends when it
     * asks the backend for the settings.
     */
    public String getValue() {
        return preferences.getString("cuepoint", defaultCuepoint);
    }

    /** The backend's settings, as getSettings(). */
    public Settings get() {
        return getSettings();
    }

    /** The backend's settings, as getSettings(). */
    public Settings getConfig() {
        return getSettings();
    }

    /** The backend's settings, under the name the stream lists read them by. */
    public Settings getPrefs() {
        return getSettings();
    }

    public void saveSettings(Settings settings) {
        write("settings", settings);
        apiToken = settings != null ? settings.getExtractorKey() : null;
        resolverToken = apiToken;
        castId = apiToken;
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

    /** The signed-in account, under the name the player's lists read it by. */
    public SettingsOption getState() {
        return getUser();
    }

    public void saveUser(SettingsOption user) {
        write("user", user);
    }

    /** The profile chosen on the profiles screen (its id, name and picture), or none. */
    public Profile getProfile() {
        JsonObject profile = new JsonObject();
        if (preferences.contains("profile_id")) {
            profile.addProperty("id", preferences.getInt("profile_id", 0));
        }
        profile.addProperty("name", preferences.getString("profile_name", null));
        profile.addProperty("avatar", preferences.getString("profile_avatar", null));
        return GSON.fromJson(profile, Profile.class);
    }

    public void setUser(SettingsOption user) {
        saveUser(user);
    }

    /** Forgets the tokens and the account: the app is signed out. */
    public void clearUser() {
        preferences.edit().remove("auth").remove("user").apply();
    }

    /** Sign-out: forgets the tokens and the account. */
    public void clear() {
        clearUser();
    }

    /** Sign-out: forgets the account and the profile chosen for it. */
    public void reset() {
        preferences.edit().remove("auth").remove("user").remove("profile_id").remove("profile_name").remove("profile_avatar").apply();
    }

    private <T> T read(String key, Class<T> type, T fallback) {
        String json = preferences.getString(key, null);
        return json == null ? fallback : GSON.fromJson(json, type);
    }

    private void write(String key, Object value) {
        preferences.edit().putString(key, GSON.toJson(value)).apply();
    }

    /**
     * The signed-in account (an empty one when no one is signed in), with the sign-in token when
     * the stored account has none: the screens take a token here as "signed in".
     */
    public SettingsOption getUserInfo() {
        com.google.gson.JsonObject user = read("user", com.google.gson.JsonObject.class, new com.google.gson.JsonObject());
        String token = getAuth().getToken();
        if (!user.has("token") && token != null) {
            user.addProperty("token", token);
        }
        return GSON.fromJson(user, SettingsOption.class);
    }

    /** A flag the screens keep in the store themselves ("wifi_check", ...). */
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** The signed-in account (an empty one when no one is signed in). */
    public SettingsOption getCurrentUser() {
        return getUser();
    }

    /** Keeps the account's state as the main screen last had it from the server. */
    public void setSettings(SettingsOption account) {
        saveUser(account);
    }

    /** The chosen profile, whose places in the titles the continue-watching rows show. */
    public Profile getUserData() {
        return getProfile();
    }

    /** The folder new downloads go to: the app's download folder unless the user chose one. */
    public String getSaveDir() {
        return pref.getString(context.getString(com.pritavan.R.string.pref_key_save_path), defaultDownloadDir());
    }

    public void setSaveDir(String dir) {
        pref.edit().putString(context.getString(com.pritavan.R.string.pref_key_save_path), dir).apply();
    }

    /** Where finished downloads are moved when "move after download" is on. */
    public String getMoveAfterDownloadDir() {
        return pref.getString(context.getString(com.pritavan.R.string.pref_key_move_after_download_in), defaultDownloadDir());
    }

    /** How many downloads run at once (3 unless set). */
    public int maxActiveDownloads() {
        return pref.getInt(context.getString(com.pritavan.R.string.pref_key_max_active_downloads), 3);
    }

    /** How many times a failed download is tried again (5 unless set). */
    public int maxDownloadRetries() {
        return pref.getInt(context.getString(com.pritavan.R.string.pref_key_max_download_retries), 5);
    }

    public boolean cpuDoNotSleep() {
        return pref.getBoolean(context.getString(com.pritavan.R.string.pref_key_cpu_do_not_sleep), false);
    }

    public boolean autoConnect() {
        return pref.getBoolean(context.getString(com.pritavan.R.string.pref_key_auto_connect), true);
    }

    public boolean unmeteredConnectionsOnly() {
        return pref.getBoolean(context.getString(com.pritavan.R.string.pref_key_umnetered_connections_only), false);
    }

    private String defaultDownloadDir() {
        java.io.File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new java.io.File(context.getFilesDir(), "downloads");
        }
        return android.net.Uri.fromFile(dir).toString();
    }
}
