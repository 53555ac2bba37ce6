// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls (app.download2.ResultDispatcher):
// the sender of the events stored as files; d deletes a sent file unless it is to be sent again,
// and e is the SDK's logger (app.callback.MultiCallback warns through it when a send timed out).
package io.sentry;

import android.util.Log;

import java.io.File;

public class n_2 {
    public ILogger e = (level, message, args) -> Log.i("Sentry", level + ": " + String.format(message, args));

    public static void d(n_2 sender, File file, io.sentry.hints.f_2 hint) {
        if (!hint.a()) {
            file.delete();
        }
    }
}
