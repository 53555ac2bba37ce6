// Stand-in for PayPal's checkout SDK, which can't be had here: told when a feature query ends. The
// first commit's merged listeners implement it.
package com.paypal.pyplcheckout.data.repositories.featureflag;

public interface OnSdkFeaturesQueryComplete {
    void complete();
}
