// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under the renamed name the Appodeal
// AppsFlyer purchase validation hands its callback; the real kotlinx class does the work.
package dn;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class k_2<T> extends CancellableContinuationImpl<T> implements j_2<T> {
    public k_2(Continuation<? super T> delegate, int resumeMode) {
        super((Continuation<T>) delegate, resumeMode);
    }
}
