// Stand-in for the Stripe SDK, which can't be had here: its payment form. The app never opens this
// part of the SDK; the first commit's merged listeners only reach the handlers below, and each
// keeps what it is handed.
package com.stripe.android.paymentsheet.paymentdatacollection;

public class ComposeFormDataCollectionFragment {
    // What the last handler was handed.
    public Object last;

    public static void m(ComposeFormDataCollectionFragment owner, Boolean value) {
        owner.last = value;
    }
}
