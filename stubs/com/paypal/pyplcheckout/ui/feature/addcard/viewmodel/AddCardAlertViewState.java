// Stand-in for PayPal's checkout SDK, which can't be had here: an add-card alert. The first commit
// only casts to it and passes it on.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public final class AddCardAlertViewState {
}
