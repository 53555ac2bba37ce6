package app.provider;

/**
 * The helper that HelperFactory hands out beside AppHelper; it holds no state.
 */
public final class ProviderHelper {
}
