// Stand-in for PayPal's checkout SDK, which can't be had here: the end of a strong authentication
// call. The app never opens this part of the SDK; the first commit's merged listeners only reach
// the handlers below, and each keeps what it is handed.
package com.paypal.pyplcheckout.data.api.calls;

public class CompleteStrongCustomerAuthenticationCallback {
    // How many times the handlers without a value have run.
    public int runs;

    public static void b(CompleteStrongCustomerAuthenticationCallback owner) {
        owner.runs++;
    }
}
