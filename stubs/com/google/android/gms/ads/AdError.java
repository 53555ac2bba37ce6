// Stand-in for the Google Mobile Ads (AdMob) SDK, which can't be had here: the error handed to a
// failed show.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
