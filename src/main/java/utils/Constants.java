package utils;

/**
 * Names the app keeps its values under.
 */
public final class Constants {
    /** The receiver app a cast link is played by: the Cast framework's default media receiver. */
    public static String castAppId = "CC1AD845";

    /** The preference that keeps the access code once it was accepted. */
    public static final String PREF_ACCESS_CODE = "access_code";

    /** The backend's address; its "webview" page is the web ad shown before an episode. */
    public static final String SERVER_BASE_URL = network.ApiClient.BASE_URL;

    /** The backend's address, as the player's source list names it for the link extractor. */
    public static final String BASE_URL = network.ApiClient.BASE_URL;

    /** The base the link extractor (the backend's "extract") is asked under. */
    public static final String RESOLVER_BASE = network.ApiClient.BASE_URL;

    private Constants() {
    }
}
