/*
 * Sends a form-encoded POST holding one `query` field to a fixed remote search endpoint, with the
 * success listener and a CallbackDispatcher as the error listener.
 */
package app.download;

import androidx.appcompat.widget.l1_2;

import com.android.volley.Request;
import com.applovin.exoplayer2.listeners.k0_2;

import requests.FormRequest;

import java.util.HashMap;
import java.util.Map;

public final class SearchRequest extends FormRequest {
    public final String query;

    /**
     * The dispatcher given here acts as the request's error listener.
     */
    public SearchRequest(k0_2 turboDownloadListener, CallbackDispatcher errorListener, String query) {
        super(Request.Method.POST, "https://tomp3.cc/api/ajaxSearch/index", turboDownloadListener, errorListener);
        this.query = query;
    }

    @Override
    public final String contentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public final Map<String, String> requestHeaders() {
        return l1_2.l(
                "cache-control", "no-cache",
                "content-type", "application/x-www-form-urlencoded"
        );
    }

    @Override
    public final Map<String, String> formParams() {
        // Builds the form body with the single `query` field.
        HashMap<String, String> params = new HashMap<>();
        params.put("query", query);
        return params;
    }

}
