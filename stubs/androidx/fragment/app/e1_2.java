// Stand-in for the fragment library's controller of view effects under its shrunk names, which the
// served fragment library spells otherwise and keeps package-private. b_2 is one effect on a
// fragment's view; a() cancels it when the signal given to it is cancelled (app.callback.MultiCallback).
package androidx.fragment.app;

public final class e1_2 {
    private e1_2() {
    }

    public static class b_2 {
        /** Whether the effect was cancelled; the library then leaves it unfinished. */
        public boolean canceled;

        public final void a() {
            canceled = true;
        }
    }
}
