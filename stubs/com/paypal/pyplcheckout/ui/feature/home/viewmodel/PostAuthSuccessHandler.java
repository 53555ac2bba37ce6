// Stand-in for PayPal's checkout SDK, which can't be had here: what runs after its sign-in. The app
// never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

public class PostAuthSuccessHandler {
    // How many times the handlers without a value have run.
    public int runs;

    public static void a(PostAuthSuccessHandler owner) {
        owner.runs++;
    }
}
