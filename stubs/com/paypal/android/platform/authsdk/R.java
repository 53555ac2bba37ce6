// Stand-in for the resource ids of PayPal's sign-in SDK, which can't be had here. The cast queue
// list compares a clicked view's id with the SDK's "container" id; the merged resources give that
// name one id, the app's.
package com.paypal.android.platform.authsdk;

public final class R {
    public static final class id {
        public static final int container = com.pritavan.R.id.container;
    }
}
