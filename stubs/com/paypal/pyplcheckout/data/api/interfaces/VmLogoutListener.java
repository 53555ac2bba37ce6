// Stand-in for PayPal's checkout SDK, which can't be had here: told when a logout task ends. The
// first commit's merged listeners implement it.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface VmLogoutListener {
    void onTaskCompleted();
}
