// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls (app.download2.ResultDispatcher):
// a hint that says whether the event is sent again later (a).
package io.sentry.hints;

public interface f_2 {
    boolean a();
}
