// Stand-in for a task queued inside the appcompat library under its shrunk name, which the served
// appcompat doesn't have (androidx.activity.SwitchDispatchRunnable 1). Only the library makes one,
// so running it does nothing here.
package androidx.appcompat.widget;

public final class c2_2 {
    public void a() {
    }
}
