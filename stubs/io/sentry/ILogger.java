// Stand-in for the Sentry SDK, whose shrunk names the app's callbacks call (app.callback.MultiCallback,
// com.applovin.exoplayer2.a.k_2): the SDK's logger; c writes one line at a level, the message
// formatted with args. The level may come under its shrunk name m2_2.
package io.sentry;

public interface ILogger {
    void c(SentryLevel level, String message, Object... args);

    default void c(m2_2 level, String message, Object... args) {
        c(SentryLevel.valueOf(level.name()), message, args);
    }
}
