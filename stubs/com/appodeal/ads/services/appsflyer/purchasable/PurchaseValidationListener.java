// Stand-in for the Appodeal SDK, which can't be had here: told whether AppsFlyer validated a purchase.
package com.appodeal.ads.services.appsflyer.purchasable;

public interface PurchaseValidationListener {
    void onSuccess();

    void onFailure(String error);
}
