// Stand-in for the Appodeal SDK, which can't be had here: what went wrong in one of Appodeal's
// services.
package com.appodeal.ads.service;

public abstract class ServiceError {
    private final String description;

    ServiceError(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }

    public abstract static class Appsflyer extends ServiceError {
        Appsflyer(String description) {
            super(description);
        }

        public static final class PurchaseValidationError extends Appsflyer {
            public PurchaseValidationError(String description) {
                super(description);
            }
        }
    }
}
