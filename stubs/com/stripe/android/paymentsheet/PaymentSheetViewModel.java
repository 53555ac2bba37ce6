// Stand-in for the Stripe SDK, which can't be had here: its payment sheet model. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.stripe.android.paymentsheet;

import com.stripe.android.link.LinkActivityResult;

public class PaymentSheetViewModel {
    // What the last handler was handed.
    public Object last;

    public static void c(PaymentSheetViewModel owner, LinkActivityResult value) {
        owner.last = value;
    }
}
