// Stand-in for PayPal's checkout SDK, which can't be had here: told when an intercepted call ends.
// The first commit's merged listeners implement it.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface SDKInterceptFinishListener {
    void onSDKInterceptComplete(Status status);
}
