// Stand-in for PayPal's checkout SDK, which can't be had here: its dialog builder. The app never
// opens the SDK's dialogs; the first commit's merged listeners implement its button listeners and
// reach the click handlers below, and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

public class DialogMaker {
    // What the last handler was handed.
    public Object last;

    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker dialogMaker);
    }

    public interface NegativeClickListener {
        void onNegativeClick(DialogMaker dialogMaker);
    }

    public static void m(DialogMaker owner, TextView text, ProgressBar progressBar, View view) {
        owner.last = view;
    }

    /**
     * One of three radio buttons was picked: the dialog keeps which one.
     */
    public static void n(DialogMaker owner, RadioButton first, RadioButton second, RadioButton third, int which, View view) {
        owner.last = Integer.valueOf(which);
    }

    public static void o(DialogMaker owner, View view) {
        owner.last = view;
    }
}
