package sorting;

/** What the downloads are sorted by, and which way. */
public class SortOptions {

    public enum SortField {
        none,
        name,
        size,
        dateAdded,
        status
    }

    public final SortField field;
    public final SortOrder.Direction direction;

    public SortOptions(SortField field, SortOrder.Direction direction) {
        this.field = field;
        this.direction = direction;
    }
}
