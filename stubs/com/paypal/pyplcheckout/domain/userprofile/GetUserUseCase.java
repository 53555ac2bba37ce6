// Stand-in for PayPal's checkout SDK, which can't be had here: the checkout user. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.domain.userprofile;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class GetUserUseCase {
    // What the last handler was handed.
    public Object last;

    public static void a(GetUserUseCase owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }
}
