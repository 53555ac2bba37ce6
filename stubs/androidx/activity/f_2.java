// Stand-in for the activity library's executor that reports the activity fully drawn, under its
// shrunk name (androidx.activity.MultiTaskRunnable 0); the served activity library has none.
// d is the task waiting for the next frame, cleared once it ran.
package androidx.activity;

public class f_2 {
    public Runnable d;
}
