// Stand-in for the Stripe SDK, which can't be had here: a payment method list's layout manager. The
// first commit only casts to it and passes it on.
package com.stripe.android.paymentsheet;

public final class BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 {
}
