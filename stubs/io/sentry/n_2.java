// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls (app.download2.ResultDispatcher):
// the sender of the events stored as files; d deletes a sent file unless it is to be sent again.
package io.sentry;

import java.io.File;

public class n_2 {
    public static void d(n_2 sender, File file, io.sentry.hints.f_2 hint) {
        if (!hint.a()) {
            file.delete();
        }
    }
}
