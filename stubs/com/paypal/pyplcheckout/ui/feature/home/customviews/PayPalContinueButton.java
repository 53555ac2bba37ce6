// Stand-in for PayPal's checkout SDK, which can't be had here: its continue button. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

public class PayPalContinueButton {
    // What the last handler was handed.
    public Object last;

    public static void e(PayPalContinueButton owner, ContingencyEventsModel value) {
        owner.last = value;
    }

    public static void f(PayPalContinueButton owner, Boolean value) {
        owner.last = value;
    }

    // The last click the button's own listener reported: the transition it names.
    public static PEnums.TransitionName lastTransition;

    public static void a(PEnums.TransitionName transition, String from, String to, ContinueAction action, View view) {
        lastTransition = transition;
    }
}
