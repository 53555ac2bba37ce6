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

    /** Sends the signed-in user's token, as the app's other backend clients do. */
    public static final Interceptor interceptor = new RequestInterceptor();

    /**
     * Holds the interceptor from the start, so that a service made before the account's service
     * (which adds it when missing) sends the token too.
     */
    public static final OkHttpClient.Builder httpClientBuilder = ApiClient.httpClient.newBuilder().addInterceptor(interceptor);

    public static final OkHttpClient httpClient = ApiClient.httpClient;

    public static final Retrofit baseRetrofit = ApiClient.retrofit;

    public static final Retrofit.Builder retrofitBuilder = ApiClient.retrofit.newBuilder().client(httpClientBuilder.build());

    public static Retrofit retrofit = retrofitBuilder.build();

    private ServiceGenerator() {
    }

    public static ApiService createService() {
        return retrofit.create(ApiService.class);
    }
}
