/*
 * Sends a form-encoded POST to a fixed remote convert endpoint, with the key as `k` and the video
 * id as `vid`; the success and error listeners given to the constructor receive the response.
 */
package app.download;

import androidx.appcompat.widget.l1_2;

import com.android.volley.Request;
import com.applovin.exoplayer2.listeners.p_2;
import com.applovin.exoplayer2.h.l0_2;

import requests.FormRequest;

import java.util.HashMap;
import java.util.Map;

public final class ConvertRequest extends FormRequest {
    public final String key;
    public final String videoId;

    /**
     * The method, the URL and both listeners are handed to FormRequest, and the two values are
     * kept for the form body.
     */
    public ConvertRequest(p_2 turboDownloadListener, l0_2 errorListener, String key, String videoId) {
        super(Request.Method.POST, "https://tomp3.cc/api/ajax/convert?hl=en", turboDownloadListener, errorListener);
        this.key = key;
        this.videoId = videoId;
    }

    @Override
    public final String contentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public final Map<String, String> requestHeaders() {
        // The content-type header repeats the value returned by contentType().
        return l1_2.l(
                "cache-control", "no-cache",
                "content-type", "application/x-www-form-urlencoded"
        );
    }

    @Override
    public final Map<String, String> formParams() {
        // A null key or video id is still put into the map.
        HashMap<String, String> params = new HashMap<>();
        params.put("k", key);
        params.put("vid", videoId);
        return params;
    }

}
