package config;

import network.ApiClient;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The client base of the configuration requests, and the preference key under which the app
 * keeps its check value.
 */
public final class ConfigClient {

    public static final OkHttpClient httpClient = ApiClient.httpClient;

    public static final Retrofit retrofit = ApiClient.retrofit;

    private ConfigClient() {
    }

    public static String preferenceKey() {
        return "check_value";
    }
}
