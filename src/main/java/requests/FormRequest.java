package requests;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import network.ApiClient;
import network.RequestCallbacks;

/**
 * A form POST whose answer is text. The link-extraction services the subclasses name are served by
 * the backend (network.ApiClient.BASE_URL, the pritavan.api.url setting): the path of the URL
 * (without its "api/" segment) is put after the backend's base URL. The answer goes to the
 * listener, a failure to the error listener (a RequestCallbacks.FailureListener or a Volley
 * Response.ErrorListener).
 */
public abstract class FormRequest extends Request<String> {
    private final Response.Listener<String> listener;
    private final Object errorListener;

    public FormRequest(int method, String url, Response.Listener<String> listener, Object errorListener) {
        super(method, onBackend(url), null);
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** The URL with its scheme and host replaced by the backend's base URL. */
    public static String onBackend(String url) {
        int scheme = url.indexOf("://");
        int path = scheme < 0 ? 0 : url.indexOf('/', scheme + 3);
        String rest = path < 0 ? "" : url.substring(path + 1);
        // The backend serves its API under the base URL itself, so the services' own "api/"
        // segment is dropped.
        if (rest.startsWith("api/")) {
            rest = rest.substring(4);
        }
        String base = ApiClient.BASE_URL.endsWith("/") ? ApiClient.BASE_URL : ApiClient.BASE_URL + "/";
        return base + rest;
    }

    public abstract String contentType();

    public abstract Map<String, String> requestHeaders();

    public abstract Map<String, String> formParams();

    @Override
    public String getBodyContentType() {
        return contentType();
    }

    @Override
    public Map<String, String> getHeaders() {
        return requestHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        return formParams();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String text = new String(response.data, StandardCharsets.UTF_8);
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        if (errorListener instanceof RequestCallbacks.FailureListener) {
            ((RequestCallbacks.FailureListener) errorListener).onFailure(error);
        } else if (errorListener instanceof Response.ErrorListener) {
            ((Response.ErrorListener) errorListener).onErrorResponse(error);
        } else if (errorListener instanceof io.reactivex.functions.Consumer) {
            try {
                ((io.reactivex.functions.Consumer<Object>) errorListener).accept(error);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
