package core;

/** A value stored under a key. */
public final class KeyedValue {
    public final String key;
    public final Object value;

    public KeyedValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
