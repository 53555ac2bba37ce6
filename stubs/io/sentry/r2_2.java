// Stand-in for the Sentry SDK, whose shrunk names the app's listeners call
// (com.applovin.exoplayer2.listeners.i0_2): a transaction, which may clear itself from a scope only
// while it is that scope's transaction.
package io.sentry;

public class r2_2 {
    public final String name;

    public r2_2(String name) {
        this.name = name;
    }
}
