// Stand-in for the Stripe SDK, which can't be had here: the callback of its requests, which the
// payment screen's payment method callback implements.
package com.stripe.android;

public interface ApiResultCallback<T> {
    void onSuccess(T result);

    void onError(Exception e);
}
