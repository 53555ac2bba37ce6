// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls (app.download2.ResultDispatcher):
// the reader of an event's JSON.
package io.sentry;

public class l0_2 extends io.sentry.vendor.gson.stream.a_2 {
    public l0_2(String token) {
        super(token);
    }
}
