// Stand-in for PayPal's checkout SDK, which can't be had here: the data a checkout event carries.
// The first commit only casts to it and passes it on.
package com.paypal.pyplcheckout.common.events;

public final class ResultData {
}
