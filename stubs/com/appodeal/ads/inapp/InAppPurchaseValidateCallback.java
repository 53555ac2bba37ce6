// Stand-in for the Appodeal SDK, which can't be had here: told of a purchase validation's outcome.
// Nothing in the app calls it.
package com.appodeal.ads.inapp;

public interface InAppPurchaseValidateCallback {
}
