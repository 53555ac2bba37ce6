// Stand-in for the Stripe SDK, which can't be had here: its payment sheet screen. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.stripe.android.paymentsheet;

import android.view.View;

import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public class PaymentSheetActivity {
    // What the last handler was handed.
    public Object last;

    public static void B(PaymentSheetActivity owner, Boolean value) {
        owner.last = value;
    }

    public static void F(PaymentSheetActivity owner, BaseSheetViewModel.Event value) {
        owner.last = value;
    }

    public static void G(PaymentSheetActivity owner, View view) {
        owner.last = view;
    }

    public static void M(PaymentSheetActivity owner, PaymentSheetViewState value) {
        owner.last = value;
    }

    // The function the last state came with.
    public static Object lastFunction;

    /**
     * The callers pass a function of a type of their own (kk.Function1).
     */
    public static void H(Object function, PaymentSheetViewState state) {
        lastFunction = function;
    }
}
