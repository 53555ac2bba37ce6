package androidx.databinding;

/**
 * The app's own small step that the shrinker moved into this package: the one binding mapper the
 * app's layouts are bound with.
 */
public final class g_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private g_2() {
    }
}
