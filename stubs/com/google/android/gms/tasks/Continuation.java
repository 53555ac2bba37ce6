// Stand-in for Google Play services' tasks, which can't be had here: makes a value of a completed
// task.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
