package android.support.v4.media.session;

/**
 * The app's own small step that the shrinker moved into this package: the start of an episode
 * label, "S0" + season + "E", for the caller to go on appending to.
 */
public final class f_2 {

    private f_2() {
    }

    public static StringBuilder h(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
