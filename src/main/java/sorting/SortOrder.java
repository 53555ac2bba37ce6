package sorting;

/** Which way a sort goes. */
public final class SortOrder {

    public enum Direction {
        ASC,
        DESC
    }

    private SortOrder() {
    }
}
