// Stand-in for PayPal's checkout SDK, which can't be had here: its 3-D Secure step. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.domain.threeds;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class ThreeDSUseCase {
    // What the last handler was handed.
    public Object last;

    public static void a(ThreeDSUseCase owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }
}
