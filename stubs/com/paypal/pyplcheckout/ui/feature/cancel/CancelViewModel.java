// Stand-in for PayPal's checkout SDK, which can't be had here: the cancel model. The first commit
// only casts to it and passes it on.
package com.paypal.pyplcheckout.ui.feature.cancel;

public final class CancelViewModel {
    public static final class State {
    }
}
