// Stand-in for PayPal's checkout SDK, which can't be had here: a 3-D Secure banner state. The first
// commit only casts to it and passes it on.
package com.paypal.pyplcheckout.ui.feature.threeds;

public final class ThreeDSTopBanner {
}
