package network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The client base of the remote service.
 */
public final class ServiceClient {

    public static final OkHttpClient httpClient = ApiClient.httpClient;

    public static final Retrofit retrofit = ApiClient.retrofit;

    private ServiceClient() {
    }
}
