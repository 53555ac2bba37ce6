// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls
// (com.applovin.exoplayer2.a.k_2): the SDK's options; only the logger, which writes to the
// Android log under the tag "Sentry".
package io.sentry;

import android.util.Log;

public class SentryOptions {
    private final ILogger logger = (level, message, args) -> Log.i("Sentry", level + ": " + String.format(message, args));

    public ILogger getLogger() {
        return logger;
    }
}
