// Stand-in for PayPal's checkout SDK, which can't be had here: its tracking names. The first commit
// only casts to it and passes it on.
package com.paypal.pyplcheckout.instrumentation.constants;

public final class PEnums {
    public static final class TransitionName {
    }

    public static final class EventCode {
    }
}
