package callbacks;

/** Told that a job it waited for is done (c). */
public interface CompletionListener {
    void c();
}
