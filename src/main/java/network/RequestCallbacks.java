package network;

import com.android.volley.VolleyError;

/** The callbacks of the app's Volley requests (requests.FormRequest). */
public final class RequestCallbacks {
    private RequestCallbacks() {
    }

    /** Hears that a request failed. */
    public interface FailureListener {
        void onFailure(VolleyError error);
    }
}
