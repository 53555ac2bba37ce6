// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls (app.download2.ResultDispatcher):
// the result of sending: a() says whether it succeeded.
package io.sentry.transport;

public final class n_2 {
    private final boolean success;

    public n_2(boolean success) {
        this.success = success;
    }

    public boolean a() {
        return success;
    }
}
