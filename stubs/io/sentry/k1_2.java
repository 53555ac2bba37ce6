// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls
// (app.download.CallbackDispatcher, app.callback.MultiCallback): a scope. b is its transaction (also
// set by b(e0_2)), d the transaction's name as last set, n the lock its transaction is read and
// changed under, and a() clears the transaction.
package io.sentry;

public class k1_2 {
    public Object b;
    public Object d;
    public final Object n = new Object();

    /** Makes the transaction the scope's own. */
    public void b(e0_2 transaction) {
        synchronized (n) {
            b = transaction;
        }
    }

    public void a() {
        synchronized (n) {
            b = null;
        }
    }
}
