// Stand-in for the Stripe SDK, which can't be had here: its payment method list. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.stripe.android.paymentsheet;

public class BasePaymentMethodsListFragment {
    // The last value handed to the list's observer.
    public Object last;

    public static void m(BasePaymentMethodsListFragment owner, BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 layoutManager, Boolean editing) {
        owner.last = editing;
    }
}
