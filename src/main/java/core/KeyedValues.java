/*
 * Static factory for KeyedValue that stores key and value unchecked, nulls included.
 */
package core;

/** Makes KeyedValue pairs. */
public final class KeyedValues {
    private KeyedValues() {
    }

    public static KeyedValue of(String key, Object value) {
        return new KeyedValue(key, value);
    }
}
