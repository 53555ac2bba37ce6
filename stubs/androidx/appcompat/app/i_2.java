// Stand-in for the profile installer's background task under its shrunk name
// (androidx.activity.MultiTaskRunnable 3): kind 1 writes the app's startup profile for the runtime
// to compile ahead. The profile installer isn't in the build and no profile ships, so nothing is
// written.
package androidx.appcompat.app;

import android.content.Context;

public final class i_2 implements Runnable {
    public final Context context;
    public final int kind;

    public i_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
