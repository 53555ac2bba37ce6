// Stand-in for the Sentry SDK's Android gesture listener, whose shrunk names the app's dispatcher
// calls (app.download.CallbackDispatcher): g is the transaction the last gesture started.
package io.sentry.android.core.internal.gestures;

public class c_2 {
    public Object g;
}
