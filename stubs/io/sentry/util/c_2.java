// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls (app.download2.ResultDispatcher):
// the hint helpers; a_2 takes a hint of the wanted type.
package io.sentry.util;

public final class c_2 {
    private c_2() {
    }

    public interface a_2<T> {
        void accept(T value);
    }
}
