// Stand-in for Google Play services' tasks, which can't be had here. A task keeps its result or its
// error in memory; the stand-ins complete theirs at once. Listeners always hear the task on the
// main thread, after the call that added them returns, as with the real tasks.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    // What waits for the task to complete.
    private final List<Runnable> waiting = new ArrayList<>();

    Task() {
    }

    void complete(TResult result, Exception exception) {
        List<Runnable> now;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            now = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : now) {
            runnable.run();
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * The result of a successful task. Asking a failed or unfinished one is an error.
     */
    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        whenComplete(() -> post(() -> listener.onComplete(this)));
        return this;
    }

    /**
     * As above, but the listener is dropped when the activity is destroyed by then.
     */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        whenComplete(() -> post(() -> {
            if (!activity.isDestroyed()) {
                listener.onComplete(this);
            }
        }));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        whenComplete(() -> post(() -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        }));
        return this;
    }

    /**
     * A task that completes with what the continuation makes of this one, run on the executor.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        Task<TContinuationResult> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            TContinuationResult value;
            try {
                value = continuation.then(this);
            } catch (Exception e) {
                next.complete(null, e);
                return;
            }
            next.complete(value, null);
        }));
        return next;
    }

    /**
     * A task that completes as the task the continuation makes of this one's result; a failure of
     * this one passes straight through.
     */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> continuation) {
        Task<TContinuationResult> next = new Task<>();
        whenComplete(() -> {
            if (!isSuccessful()) {
                next.complete(null, exception);
                return;
            }
            Task<TContinuationResult> made;
            try {
                made = continuation.then(result);
            } catch (Exception e) {
                next.complete(null, e);
                return;
            }
            made.whenComplete(() -> next.complete(made.result, made.exception));
        });
        return next;
    }

    private void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                waiting.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
