// Stand-in for the Appodeal SDK, which can't be had here: a purchase handed to Appodeal for
// validation. Nothing in the app reads it.
package com.appodeal.ads.inapp;

public final class InAppPurchase {
}
