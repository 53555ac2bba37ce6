// Stand-in for the Appnext SDK, which can't be had here: an interstitial ad (see AppnextAd).
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.AppnextAd;
import com.appnext.core.AppnextAdCreativeType;

public class Interstitial extends AppnextAd {
    public Interstitial(Context context, String placementId) {
        super(context, placementId, AppnextAdCreativeType.STATIC);
    }
}
