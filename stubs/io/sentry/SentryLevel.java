// Stand-in for the Sentry SDK: how serious a logged message is.
package io.sentry;

public enum SentryLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
