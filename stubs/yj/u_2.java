// Stand-in for Kotlin's Unit under the renamed name the Appodeal services' suspend blocks return:
// the one "no value" object.
package yj;

public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
