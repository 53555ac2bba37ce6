package api;

import network.ApiClient;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Makes ApiService instances from one process-wide client builder and Retrofit builder.
 */
public final class ServiceGenerator {

    public static final OkHttpClient.Builder httpClientBuilder = ApiClient.httpClient.newBuilder();

    public static final Interceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);

    public static final OkHttpClient httpClient = ApiClient.httpClient;

    public static final Retrofit baseRetrofit = ApiClient.retrofit;

    public static final Retrofit.Builder retrofitBuilder = ApiClient.retrofit.newBuilder();

    public static Retrofit retrofit = retrofitBuilder.build();

    private ServiceGenerator() {
    }

    public static ApiService createService() {
        return retrofit.create(ApiService.class);
    }
}
