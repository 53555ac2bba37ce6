// Stand-in for PayPal's checkout SDK, which can't be had here: its user model. The app never opens
// this part of the SDK; the first commit's merged listeners only reach the handlers below, and each
// keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.userprofile.viewModel;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class UserViewModel {
    // What the last handler was handed.
    public Object last;

    public static void b(UserViewModel owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void c(UserViewModel owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void d(UserViewModel owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }
}
