// Stand-in for PayPal's checkout SDK, which can't be had here: the selected funding option. The app
// never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.paypal.pyplcheckout.domain.fundingoptions;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class GetSelectedFundingOptionUseCase {
    // What the last handler was handed.
    public Object last;

    public static void a(GetSelectedFundingOptionUseCase owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void b(GetSelectedFundingOptionUseCase owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void c(GetSelectedFundingOptionUseCase owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void d(GetSelectedFundingOptionUseCase owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }
}
