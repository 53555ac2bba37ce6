// Stand-in for the Stripe SDK, which can't be had here: the statuses of the banks a payment form
// lists. The first commit only casts to it and passes it on.
package com.stripe.android.model;

public final class BankStatuses {
}
