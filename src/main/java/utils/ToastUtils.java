package utils;

import android.content.Context;
import android.widget.Toast;

/**
 * The short notices the screens show when something can't be played or done.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    public static void showError(Context context, String message) {
        show(context, message);
    }

    public static void showError(Context context) {
        show(context, "Something went wrong, please try again.");
    }

    public static void showLoginRequired(Context context) {
        show(context, "Please sign in first.");
    }

    public static void showNoLinks(Context context) {
        show(context, "No links are available for this title.");
    }

    public static void showNoSources(Context context) {
        show(context, "No sources are available for this episode.");
    }

    public static void showNoStreamAvailable(Context context) {
        show(context, "No stream is available for this episode.");
    }

    public static void showNoStreams(Context context) {
        show(context, "No streams are available.");
    }

    public static void showNotAllowed(Context context) {
        show(context, "Your plan doesn't include this channel.");
    }

    public static void showNotAvailable(Context context) {
        show(context, "Not available yet.");
    }

    public static void showUnavailable(Context context) {
        show(context, "This title is unavailable.");
    }

    public static void showPremiumOnly(Context context) {
        show(context, "This title is for premium members only.");
    }

    public static void showPremiumRequired(Context context) {
        show(context, "A premium subscription is required.");
    }

    public static void showSubscribeRequired(Context context) {
        show(context, "Subscribe to watch this episode.");
    }

    public static void showWifiOnly(Context context) {
        show(context, "Playback is set to Wi-Fi only.");
    }

    public static void showWifiWarning(Context context) {
        show(context, "You are on mobile data; playback is set to Wi-Fi only.");
    }

    public static void showPasswordResetError(Context context) {
        show(context, "The password could not be reset.");
    }

    public static void showPaymentError(Context context) {
        show(context, "The payment could not be completed.");
    }

    public static void showTrailerUnavailable(Context context) {
        show(context, "No trailer is available.");
    }
}
