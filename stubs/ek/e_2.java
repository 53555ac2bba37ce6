// Stand-in for Kotlin's coroutine debug-metadata annotation under the renamed name the Appodeal
// services' continuations carry (kotlin.coroutines.jvm.internal.DebugMetadata); only the elements
// they set.
package ek;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
