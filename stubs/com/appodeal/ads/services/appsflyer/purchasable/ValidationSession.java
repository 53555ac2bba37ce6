// Stand-in for the Appodeal SDK, which can't be had here: one purchase validation sent to AppsFlyer,
// open until its listener is told the outcome; finish closes it and drops the listener.
package com.appodeal.ads.services.appsflyer.purchasable;

public final class ValidationSession {
    public PurchaseValidationListener listener;
    public boolean finished;

    public ValidationSession(PurchaseValidationListener listener) {
        this.listener = listener;
    }

    public static void finish(ValidationSession session) {
        session.finished = true;
        session.listener = null;
    }
}
