// Stand-in for the Stripe SDK, which can't be had here: its Google Pay launcher. The first commit
// only hands a result to the launcher's callback through a merged result listener.
package com.stripe.android.googlepaylauncher;

public final class GooglePayLauncher {
    public static final class Result {
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    public static void a(ResultCallback callback, Result result) {
        callback.onResult(result);
    }
}
