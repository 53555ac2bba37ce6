// Stand-in for the Sentry SDK's Android part, whose shrunk names the app's runnable calls
// (androidx.activity.MultiTaskRunnable): the timed task of the watcher of the app's lifecycle (a),
// whose hub (a.a) ends the running session (e) when the app stayed in the background.
package io.sentry.android.core;

public final class b_2 {
    public final Watcher a;

    public b_2(Watcher watcher) {
        this.a = watcher;
    }

    public static final class Watcher {
        public final Hub a;

        public Watcher(Hub hub) {
            this.a = hub;
        }
    }

    public interface Hub {
        void e();
    }
}
