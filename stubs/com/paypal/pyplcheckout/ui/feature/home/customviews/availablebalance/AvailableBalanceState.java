// Stand-in for PayPal's checkout SDK, which can't be had here: a balance state. The first commit
// only casts to it and passes it on.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

public final class AvailableBalanceState {
}
