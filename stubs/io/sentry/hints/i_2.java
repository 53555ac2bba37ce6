// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls (app.download2.ResultDispatcher):
// a hint that is told whether the sending succeeded (a).
package io.sentry.hints;

public interface i_2 {
    void a(boolean success);
}
