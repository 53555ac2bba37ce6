// Stand-in for PayPal's checkout SDK, which can't be had here: what the continue button does. The
// first commit only casts to it and passes it on.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public final class ContinueAction {
}
