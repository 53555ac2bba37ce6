package wire;

/** The encoded size of a tag and its value. */
public interface TagSizer {
    int sizeOf(int tag, int value);
}
