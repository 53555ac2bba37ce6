// Stand-in for Kotlin's ContinuationImpl under the renamed name a continuation of the Appodeal
// services extends; the real Kotlin class does the work.
package ek;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
