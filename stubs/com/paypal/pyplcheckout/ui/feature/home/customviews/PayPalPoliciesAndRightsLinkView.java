// Stand-in for PayPal's checkout SDK, which can't be had here: its policies link. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalPoliciesAndRightsLinkView {
    // What the last handler was handed.
    public Object last;

    public static void e(PayPalPoliciesAndRightsLinkView owner, Boolean value) {
        owner.last = value;
    }

    public static void g(PayPalPoliciesAndRightsLinkView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void p(PayPalPoliciesAndRightsLinkView owner, ContingencyEventsModel value) {
        owner.last = value;
    }

    public static void t(PayPalPoliciesAndRightsLinkView owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    /**
     * The link's click: the link view keeps the address it was asked to open.
     */
    public static void a(String url, PayPalPoliciesAndRightsLinkView owner, View view) {
        owner.last = url;
    }
}
