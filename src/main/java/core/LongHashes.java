package core;

/** Hashes of long values. */
public final class LongHashes {
    private LongHashes() {
    }

    /** The high and low words folded together, as Long.hashCode does. */
    public static int hashOf(long value) {
        return Long.hashCode(value);
    }
}
