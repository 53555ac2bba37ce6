package network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared HTTP client and Retrofit base of the app's backend. The base URL is a setting: the
 * system property "pritavan.api.url", else the backend on this machine.
 */
public final class ApiClient {

    public static final String BASE_URL = System.getProperty("pritavan.api.url", "http://127.0.0.1:8080/");

    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .build();

    public static final Retrofit retrofit = newRetrofit(httpClient);

    private ApiClient() {
    }

    public static Retrofit newRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
