package androidx.appcompat.widget;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's step, moved here by the shrinker, that builds a request's two headers.
 */
public final class l1_2 {

    private l1_2() {
    }

    /** A new map holding the two name and value pairs. */
    public static Map<String, String> l(String name1, String value1, String name2, String value2) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(name1, value1);
        headers.put(name2, value2);
        return headers;
    }
}
