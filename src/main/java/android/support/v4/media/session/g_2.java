package android.support.v4.media.session;

import android.text.TextUtils;

import settings.AppSettings;

/**
 * The app's own small checks that the shrinker moved into this package.
 */
public final class g_2 {

    private g_2() {
    }

    /**
     * True when the backend sent no hosts API key (empty), so a resolver keeps the key an earlier
     * call set. The screens check for null first.
     */
    public static boolean q(AppSettings settings) {
        return TextUtils.isEmpty(settings.getSettings().getHostsApiKey());
    }

    /** True when the ad network the backend chose is the one named. */
    public static boolean r(AppSettings settings, String network) {
        String chosen = settings.getSettings().getAdNetwork();
        return chosen != null && chosen.equals(network);
    }
}
