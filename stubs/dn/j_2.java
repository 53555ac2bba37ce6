// Stand-in for kotlinx.coroutines' CancellableContinuation under the renamed name the Appodeal
// AppsFlyer purchase validation waits on; the real kotlinx interface.
package dn;

import kotlinx.coroutines.CancellableContinuation;

public interface j_2<T> extends CancellableContinuation<T> {
}
