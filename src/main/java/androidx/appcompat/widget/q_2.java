package androidx.appcompat.widget;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The app's own dialog steps, which the shrinker moved out of the many dialogs into this package:
 * the window's background with fresh layout params, and the close button with the showing.
 */
public final class q_2 {

    private q_2() {
    }

    /**
     * Gives the window a plain background of the colour (0 is transparent) and returns new layout
     * params for it, still empty: the caller copies the window's attributes in and sets its own.
     */
    public static WindowManager.LayoutParams c(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }

    /**
     * The close button dismisses the dialog, then the dialog is shown and the params are applied
     * to its window. The kind only told apart the shrunk build's copies of the closing lambda;
     * every kind closes.
     */
    public static void k(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
