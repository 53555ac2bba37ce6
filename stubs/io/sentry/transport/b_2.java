// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls (app.download2.ResultDispatcher):
// the HTTP transport; b_3 sends one envelope and tells the hint the result (a). e is the SDK's
// options, and this$0 the transport a sender belongs to.
package io.sentry.transport;

public class b_2 {
    public io.sentry.SentryOptions e = new io.sentry.SentryOptions();

    public static final class b_3 {
        public b_2 this$0;

        public static void a(b_3 sender, n_2 result, io.sentry.hints.i_2 hint) {
            hint.a(result.a());
        }
    }
}
