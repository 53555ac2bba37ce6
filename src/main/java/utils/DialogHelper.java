/*
 * Shows one-button alert dialogs with fixed titles and messages; the three public notices here and
 * the sign-in and payment errors of this package all go through show.
 */
package utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Notices that need the user's tap to go away, shown as small dialogs with one button.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static void showNoLinkAvailable(Context context) {
        show(context, "No link", "No link is available for this title yet.");
    }

    public static void showNoStreamAvailable(Context context) {
        show(context, "No stream", "No stream is available for this episode yet.");
    }

    public static void showPremiumRequired(Context context) {
        show(context, "Premium", "This title is for premium members. Subscribe to watch it.");
    }

    /**
     * Builds and shows the dialog at once and returns without waiting; the OK button only
     * dismisses it, so callers get no callback when the user taps.
     */
    static void show(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
