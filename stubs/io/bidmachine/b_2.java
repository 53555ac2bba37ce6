// Stand-in for tasks queued inside the BidMachine SDK, which can't be had here. a runs a task that
// only the SDK makes, so it does nothing here; c_2 hands an error to an ad's callback, a for a
// failed load and b for a failed show.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public final class b_2 {
    public static void a(b_2 task) {
    }

    public static final class c_2 {
        public static void a(BMError error, AdProcessCallback callback) {
            callback.onLoadFailed(error);
        }

        public static void b(BMError error, AdProcessCallback callback) {
            callback.onShowFailed(error);
        }
    }
}
