// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls
// (com.applovin.exoplayer2.a.k_2): a hint that is told the stored events were flushed to disk (a).
package io.sentry.hints;

public interface c_2 {
    void a();
}
