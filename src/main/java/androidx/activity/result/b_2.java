package androidx.activity.result;

/**
 * ActivityResultCallback under its shrunk name: b is onActivityResult, so an implementation can be
 * handed to registerForActivityResult as it is.
 */
public interface b_2 extends ActivityResultCallback<Object> {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result);
    }
}
