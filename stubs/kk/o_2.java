// Stand-in for Kotlin's two-argument function type under the renamed name the Appodeal services'
// suspend blocks implement (block(scope, continuation)).
package kk;

import kotlin.jvm.functions.Function2;

public interface o_2<P1, P2, R> extends Function2<P1, P2, R> {
}
