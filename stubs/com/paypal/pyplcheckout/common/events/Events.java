// Stand-in for PayPal's checkout SDK, which can't be had here: its event hub. The first commit only
// hands one to a merged listener, which leaves on it the status an intercepted call ended with.
package com.paypal.pyplcheckout.common.events;

public final class Events {
    // The last value a handler left here.
    public Object last;
}
