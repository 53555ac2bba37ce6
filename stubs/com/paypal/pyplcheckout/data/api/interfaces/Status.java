// Stand-in for PayPal's checkout SDK, which can't be had here: the status of an intercepted call.
// The first commit only casts to it and passes it on.
package com.paypal.pyplcheckout.data.api.interfaces;

public final class Status {
}
