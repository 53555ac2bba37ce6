// Stand-in for PayPal's checkout SDK, which can't be had here: its ready-made dialogs. The app
// never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.utils;

public class DialogPresets {
    /**
     * A preset's positive button: the dialog keeps the action it was handed (the callers pass a
     * function of a type of their own, kk.a_2).
     */
    public static void d(Object action, DialogMaker dialogMaker) {
        dialogMaker.last = action;
    }
}
