// Stand-in for PayPal's checkout SDK, which can't be had here: the checkout user's state. The first
// commit only casts to it and passes it on.
package com.paypal.pyplcheckout.domain.userprofile.model;

public final class UserState {
}
