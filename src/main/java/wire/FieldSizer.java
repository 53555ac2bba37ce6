package wire;

/** The encoded size of a field: its number and its value. */
public interface FieldSizer {
    int sizeOf(int fieldNumber, int value);
}
