// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls
// (app.download.CallbackDispatcher): a scope. b is its transaction, d the transaction's name
// as last set, n the lock its transaction is read and changed under, and a() clears the transaction.
package io.sentry;

public class k1_2 {
    public Object b;
    public Object d;
    public final Object n = new Object();

    public void a() {
        synchronized (n) {
            b = null;
        }
    }
}
