// Stand-in for PayPal's checkout SDK, which can't be had here: told to update the client
// configuration. The first commit's merged listeners implement it.
package com.paypal.pyplcheckout.ui.feature.home.interfaces;

public interface UpdateClientConfigListener {
    void onUpdateClientConfig();
}
