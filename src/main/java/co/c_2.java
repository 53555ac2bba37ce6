package co;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * The app's toast for Android 7.1 (API 25), where a short toast whose window token is gone by the
 * time it shows throws BadTokenException: here the failure goes to a listener instead of ending the
 * app. a makes it, b sets the listener. The exception comes later, when the main looper adds the
 * toast's window, so on API 25 the toast is made in a SafeContext whose window manager catches it.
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
        SafeContext safe = new SafeContext(context);
        c_2 result = new c_2(Toast.makeText(Build.VERSION.SDK_INT == 25 ? safe : context, text, Toast.LENGTH_SHORT));
        safe.owner = result;
        return result;
    }

    public void b(BadTokenListener listener) {
        this.listener = listener;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            badToken();
        }
    }

    void badToken() {
        if (listener != null) {
            listener.onBadTokenCaught(toast);
        }
    }

    /** The toast's context: its view is inflated in it and its window is added through it. */
    static final class SafeContext extends ContextWrapper {
        c_2 owner;

        SafeContext(Context base) {
            super(base);
        }

        @Override
        public Context getApplicationContext() {
            return this;
        }

        @Override
        public Object getSystemService(String name) {
            if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
                return LayoutInflater.from(getBaseContext()).cloneInContext(this);
            }
            if (Context.WINDOW_SERVICE.equals(name)) {
                // The window manager, with a window whose token is gone told to the toast's listener.
                Object base = getBaseContext().getSystemService(name);
                return Proxy.newProxyInstance(WindowManager.class.getClassLoader(), new Class<?>[]{WindowManager.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(base, args);
                    } catch (InvocationTargetException e) {
                        if (!(e.getCause() instanceof WindowManager.BadTokenException)) {
                            throw e.getCause();
                        }
                        owner.badToken();
                        return null;
                    }
                });
            }
            return super.getSystemService(name);
        }
    }
}
