// Stand-in for the Facebook SDK, which can't be had here: its error. One of the first commit's
// merged listeners also hands it the answer of a feature check, which it keeps.
package com.facebook;

import java.util.HashMap;
import java.util.Map;

public class FacebookException extends RuntimeException {
    // The answer of each feature check, by feature name.
    public static final Map<String, Boolean> featureChecks = new HashMap<>();

    public FacebookException(String message) {
        super(message);
    }

    public static void a(String feature, boolean enabled) {
        featureChecks.put(feature, Boolean.valueOf(enabled));
    }
}
