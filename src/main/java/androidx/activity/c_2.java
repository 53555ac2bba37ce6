/*
 * Kotlin no-argument function that reports the held activity as fully drawn whenever it is
 * invoked.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    public final ComponentActivity c;

    public c_2(ComponentActivity c) {
        this.c = c;
    }

    @Override
    public final Object invoke() {
        this.c.reportFullyDrawn();
        // Unit.INSTANCE is Kotlin's equivalent of returning nothing.
        return kotlin.Unit.INSTANCE;
    }
}
