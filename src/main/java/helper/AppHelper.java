package helper;

/**
 * The app-wide helper that HelperFactory hands out; it holds no state.
 */
public final class AppHelper {
}
