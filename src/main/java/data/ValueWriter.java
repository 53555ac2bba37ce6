package data;

/** Writes values one after another, in call order. */
public interface ValueWriter {
    void writeValue(String value);
}
