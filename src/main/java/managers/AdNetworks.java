package managers;

import android.text.TextUtils;

import java.util.Random;

import app.models.Settings;

/**
 * The ad networks by the names the backend's settings use. "Auto" leaves the choice to the app,
 * which picks one of them at random each time.
 */
public final class AdNetworks {
    public static final String ADMOB = "Admob";
    public static final String APPLOVIN = "Applovin";
    public static final String VUNGLE = "Vungle";
    public static final String IRONSOURCE = "Ironsource";
    public static final String APPNEXT = "AppNext";
    public static final String UNITY = "UnityAds";
    public static final String FACEBOOK = "Facebook";
    public static final String APPODEAL = "Appodeal";
    public static final String AUTO = "Auto";

    static final String[] ALL = {ADMOB, APPLOVIN, VUNGLE, IRONSOURCE, APPNEXT, UNITY, FACEBOOK, APPODEAL};

    private static final Random random = new Random();

    private AdNetworks() {
    }

    /**
     * The network for a rewarded ad: the first of the settings' rewarded names that is set, else
     * the general ad network; "Auto" is resolved to one network. Null when none is set.
     */
    public static String rewarded(Settings settings) {
        return resolve(first(settings.getDefaultRewardedNetworkAds(), settings.getRewardedNetworkAds(),
                settings.getDefaultRewardedNetwork(), settings.getDefaultNetworkAds(), settings.getAdNetwork()));
    }

    /** The network for an interstitial: the default network, else the general one. */
    public static String interstitial(Settings settings) {
        return resolve(first(settings.getDefaultNetworkAds(), settings.getDefaultAdNetwork(), settings.getAdNetwork()));
    }

    /** A network name as it stands, "Auto" replaced by a random network. */
    public static String resolve(String name) {
        if (AUTO.equals(name)) {
            return ALL[random.nextInt(ALL.length)];
        }
        return name;
    }

    private static String first(String... names) {
        for (String name : names) {
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return null;
    }
}
