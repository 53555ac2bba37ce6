package api;

import network.ApiClient;
import network.RequestInterceptor;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Makes ApiService instances from one process-wide client builder and Retrofit builder.
 */
public final class ServiceGenerator {

    public static final OkHttpClient.Builder httpClientBuilder = ApiClient.httpClient.newBuilder();

    /** Sends the signed-in user's token, as the app's other backend clients do. */
    public static final Interceptor interceptor = new RequestInterceptor();

    public static final OkHttpClient httpClient = ApiClient.httpClient;

    public static final Retrofit baseRetrofit = ApiClient.retrofit;

    public static final Retrofit.Builder retrofitBuilder = ApiClient.retrofit.newBuilder();

    /**
     * Sends the token from the start: a service made before the auth repository's (which adds the
     * interceptor again only when it is missing) must not go out without it.
     */
    public static Retrofit retrofit = retrofitBuilder.client(httpClientBuilder.addInterceptor(interceptor).build()).build();

    private ServiceGenerator() {
    }

    public static ApiService createService() {
        return retrofit.create(ApiService.class);
    }
}
