// Stand-in for PayPal's checkout SDK, which can't be had here: an animation of its screens. The app
// never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.animation.sequences;

public class CheckoutAnimationSequence {
    // How many times the handlers without a value have run.
    public int runs;

    public static void b(CheckoutAnimationSequence owner) {
        owner.runs++;
    }
}
