package d7;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley's Response under its shrunk name, for the dispatchers that implement its listeners:
 * a_2 is the ErrorListener and b_2 the Listener, each answering through f, so an implementation
 * can be handed to a request as it is.
 */
public final class l_2 {
    private l_2() {
    }

    public interface a_2 extends Response.ErrorListener {
        void f(VolleyError error);

        @Override
        default void onErrorResponse(VolleyError error) {
            f(error);
        }
    }

    public interface b_2 extends Response.Listener<Object> {
        void f(Object response);

        @Override
        default void onResponse(Object response) {
            f(response);
        }
    }
}
