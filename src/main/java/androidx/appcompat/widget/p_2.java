package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import java.util.Objects;

import settings.AppSettings;

/**
 * The app's own small steps that the shrinker moved into this package: the premium flag of the
 * signed-in account, the hosts API key for a resolver, and the dialog's closing step.
 */
public final class p_2 {

    private p_2() {
    }

    /**
     * The signed-in account's premium flag: 1 is a premium user, 0 (also when no one is signed
     * in) is not.
     */
    public static int a(AppSettings state) {
        return state.getUser().getPremium();
    }

    /**
     * The hosts API key from the backend's settings, for the resolver the caller has just made;
     * the resolver must exist.
     */
    public static String d(AppSettings settings, Object resolver) {
        Objects.requireNonNull(resolver);
        return settings.getSettings().getHostsApiKey();
    }

    /** The same closing step as q_2.k: close button, show, then the window's params. */
    public static void k(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        q_2.k(dialog, kind, closeButton, params);
    }
}
