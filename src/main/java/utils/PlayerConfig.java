package utils;

/**
 * The stream the player is about to play, as the screens that chose it keep it: its request
 * header and user agent (also under the names streamHeader and streamUserAgent, which the player's
 * movies list sets), and the link resolver's token and base.
 */
public final class PlayerConfig {
    public static String header;
    public static String userAgent;
    public static String streamHeader;
    public static String streamUserAgent;
    public static String resolverToken;
    public static String baseUrl;

    private PlayerConfig() {
    }

    public static String header() {
        if (header != null) {
            return header;
        }
        if (settings.AppSettings.playerHeaders != null) {
            return settings.AppSettings.playerHeaders;
        }
        if (settings.AppSettings.header != null) {
            return settings.AppSettings.header;
        }
        return settings.AppSettings.headers != null ? settings.AppSettings.headers : streamHeader;
    }

    public static String userAgent() {
        if (userAgent != null) {
            return userAgent;
        }
        if (settings.AppSettings.playerUserAgent != null) {
            return settings.AppSettings.playerUserAgent;
        }
        return settings.AppSettings.userAgent != null ? settings.AppSettings.userAgent : streamUserAgent;
    }
}
