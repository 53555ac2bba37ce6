// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls
// (app.callback.MultiCallback): a transaction that a scope may be given (k1_2.b).
package io.sentry;

public interface e0_2 {
}
