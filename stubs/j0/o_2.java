// Stand-in for a task queued inside an AndroidX library under its shrunk name, which no served
// library has (androidx.activity.SwitchDispatchRunnable 2). Only the library makes one, so running
// it does nothing here.
package j0;

public final class o_2 {
    public static void a(o_2 task) {
    }
}
