// Stand-in for PayPal's checkout SDK, which can't be had here: a billing-agreement header state.
// The first commit only casts to it and passes it on.
package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

public final class BaInfoHeaderState {
}
