// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls
// (app.download.CallbackDispatcher): a callback run with the current scope.
package io.sentry;

public interface l1_2 {
    void e(k1_2 scope);
}
