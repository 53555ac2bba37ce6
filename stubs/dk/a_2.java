// Stand-in for Kotlin's coroutine marker values (CoroutineSingletons) under the renamed name the
// Appodeal services' continuations compare with: COROUTINE_SUSPENDED means "not finished yet".
package dk;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
