// Stand-in for Google Play services' tasks, which can't be had here: makes a new task of the
// result of a task that succeeded.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
