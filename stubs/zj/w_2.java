// Stand-in for Kotlin's collection helpers under the renamed name the Appodeal services call: L is
// joinToString with defaults (the mask tells which of prefix, postfix and transform were left out).
package zj;

import kotlin.jvm.functions.Function1;

public final class w_2 {
    private w_2() {
    }

    public static String L(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<Object, ? extends CharSequence> transform, int defaults) {
        StringBuilder out = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(separator == null ? ", " : separator);
            }
            first = false;
            out.append(transform == null ? String.valueOf(item) : transform.invoke(item));
        }
        return out.append(postfix == null ? "" : postfix).toString();
    }
}
