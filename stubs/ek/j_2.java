// Stand-in for Kotlin's SuspendLambda under the renamed name the Appodeal services' suspend blocks
// extend. Kotlin's own class can't be the base here (the blocks implement the raw function types and
// return Continuation<u_2> from create), so this is a small suspend-block base of its own: resuming
// runs invokeSuspend and hands the outcome (or the failure) on to the completion, unless the block
// suspended.
package ek;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class j_2 implements Continuation<Object> {
    private final int arity;
    private final Continuation<Object> completion;

    public j_2(int arity, Continuation<Object> completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public int getArity() {
        return arity;
    }

    public Continuation<Object> getCompletion() {
        return completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == dk.a_2.COROUTINE_SUSPENDED || outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            outcome = ResultKt.createFailure(t);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }

    public abstract Object invokeSuspend(Object result);

    public Continuation create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation create(Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }
}
