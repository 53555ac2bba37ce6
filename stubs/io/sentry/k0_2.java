// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls (app.download2.ResultDispatcher):
// the source of JSON values; b_2 reads the next one.
package io.sentry;

import java.io.IOException;

public final class k0_2 {
    private k0_2() {
    }

    public interface b_2<T> {
        T e() throws IOException;
    }
}
