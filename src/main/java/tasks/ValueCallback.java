package tasks;

/**
 * Handed the value a job produced; the merged listeners implement it.
 */
public interface ValueCallback {
    void invoke(Object value);
}
