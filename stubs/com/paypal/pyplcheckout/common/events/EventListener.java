// Stand-in for PayPal's checkout SDK, which can't be had here: a listener of checkout events. The
// first commit's merged listeners implement it.
package com.paypal.pyplcheckout.common.events;

public interface EventListener {
    void onEvent(EventType type, ResultData resultData);
}
