package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * The connection the device is on, and the ids the account requests send.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** True when the active connection is mobile data rather than Wi-Fi (or none). */
    public static boolean isMobileConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        if (capabilities != null) {
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isOnMobileData(Context context) {
        return isMobileConnection(context);
    }

    public static String getDeviceId(Context context) {
        return MediaUtils.getDeviceId(context);
    }

    /** The signed-in account's token, or null when nobody is signed in. */
    public static String getToken(Context context) {
        return MediaUtils.store(context).getAuth().getToken();
    }
}
