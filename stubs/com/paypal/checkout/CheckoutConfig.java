// Stand-in for PayPal's checkout SDK, which can't be had here: its configuration, the app and the
// merchant's client id the checkout is opened for.
package com.paypal.checkout;

import android.app.Application;

public final class CheckoutConfig {
    public final Application application;
    public final String clientId;

    public CheckoutConfig(Application application, String clientId) {
        this.application = application;
        this.clientId = clientId;
    }
}
