// Stand-in for lifecycle-process's owner of the whole app's lifecycle, which isn't in the build, with
// the shrunk names androidx.activity.MultiTaskRunnable 2 reads: c counts the started activities, d the
// resumed ones, e and f tell that ON_PAUSE and ON_STOP were sent, and h is the lifecycle.
package androidx.lifecycle;

import androidx.annotation.NonNull;

public class ProcessLifecycleOwner implements LifecycleOwner {
    public int c;
    public int d;
    public boolean e = true;
    public boolean f = true;
    public final LifecycleRegistry h = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return h;
    }
}
