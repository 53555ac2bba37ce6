// Stand-in for PayPal's checkout SDK, which can't be had here: the type of a checkout event. The
// first commit only casts to it and passes it on.
package com.paypal.pyplcheckout.common.events;

public final class EventType {
}
