package co;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * The app's toast for Android 7.1 (API 25), where a short toast whose window token is gone by the
 * time it shows throws BadTokenException: here the failure goes to a listener instead of ending the
 * app. a makes it, b sets the listener.
 */
public final class c_2 {

    /** Told when the toast could not be shown. */
    public interface BadTokenListener {
        void onBadTokenCaught(Toast toast);
    }

    public final Toast toast;
    public BadTokenListener listener;

    private c_2(Toast toast) {
        this.toast = toast;
    }

    /** A short toast of the text. */
    public static c_2 a(Context context, CharSequence text) {
        return new c_2(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public void b(BadTokenListener listener) {
        this.listener = listener;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            if (listener != null) {
                listener.onBadTokenCaught(toast);
            }
        }
    }
}
