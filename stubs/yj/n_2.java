// Stand-in for Kotlin's Result helpers under the renamed name the Appodeal services' suspend blocks
// call first: b rethrows the failure a block was resumed with.
package yj;

public final class n_2 {
    private n_2() {
    }

    public static void b(Object resumedWith) {
        if (resumedWith instanceof m_2 && ((m_2) resumedWith).isFailure()) {
            throwUnchecked((Throwable) ((m_2) resumedWith).a);
        }
        // Kotlin's own failure box, when the real coroutine machinery resumes the block.
        kotlin.ResultKt.throwOnFailure(resumedWith);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
