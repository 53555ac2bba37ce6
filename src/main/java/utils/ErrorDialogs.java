package utils;

import android.content.Context;

/**
 * The dialogs that tell a sign-in or a payment failed.
 */
public final class ErrorDialogs {

    private ErrorDialogs() {
    }

    public static void showLoginError(Context context) {
        DialogHelper.show(context, "Sign in failed", "Check your email and password and try again.");
    }

    public static void showPaymentError(Context context) {
        DialogHelper.show(context, "Payment failed", "The payment could not be completed. You have not been charged.");
    }
}
