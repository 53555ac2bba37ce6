// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls
// (com.applovin.exoplayer2.a.k_2): the level of a log line, SentryLevel under its shrunk name.
package io.sentry;

public enum m2_2 {
    DEBUG, INFO, WARNING, ERROR, FATAL
}
