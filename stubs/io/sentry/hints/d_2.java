// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls
// (app.callback.MultiCallback): a hint that waits for an envelope to be sent; d() is false when
// the wait timed out.
package io.sentry.hints;

public interface d_2 {
    boolean d();
}
