// Stand-in for PayPal's checkout SDK, which can't be had here: told when experiments are fetched.
// The first commit's merged listeners implement it.
package com.paypal.pyplcheckout.domain.featureflag;

public interface OnExperimentsFetched {
    void invoke();
}
