// Stand-in for the Stripe SDK, which can't be had here: the payment sheet model. The first commit
// only casts to it and passes it on.
package com.stripe.android.paymentsheet.viewmodels;

public final class BaseSheetViewModel {
    public static final class Event {
    }
}
