package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import settings.AppSettings;

/**
 * Asks the backend for JSON, and sends the signed-in user's token on a request that carries none.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder().header("Accept", "application/json");
        AppSettings settings = AppSettings.current;
        if (chain.request().header("Authorization") == null && settings != null && settings.getAuth().token != null) {
            request.header("Authorization", "Bearer " + settings.getAuth().token);
        }
        return chain.proceed(request.build());
    }
}
