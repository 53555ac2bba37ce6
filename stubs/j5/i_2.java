// Stand-in for a library object under its shrunk name, which no served library has
// (androidx.activity.MultiTaskRunnable 4): a is the flag the runnable raises.
package j5;

public class i_2 {
    public volatile boolean a;
}
