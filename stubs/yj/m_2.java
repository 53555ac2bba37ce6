// Stand-in for the boxed form of Kotlin's Result under the renamed name a continuation wraps its
// finished outcome in: the value, or the failure it ended with.
package yj;

public final class m_2 {
    public final Object a;

    public m_2(Object value) {
        this.a = value;
    }

    public boolean isFailure() {
        return a instanceof Throwable;
    }

    @Override
    public String toString() {
        return isFailure() ? "Failure(" + a + ")" : "Success(" + a + ")";
    }
}
