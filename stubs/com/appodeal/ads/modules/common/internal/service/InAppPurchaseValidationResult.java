// Stand-in for the Appodeal SDK, which can't be had here: a purchase validation either succeeded
// in a named service or failed with its error.
package com.appodeal.ads.modules.common.internal.service;

import com.appodeal.ads.service.ServiceError;

public abstract class InAppPurchaseValidationResult {
    InAppPurchaseValidationResult() {
    }

    public static final class Success extends InAppPurchaseValidationResult {
        public final String serviceName;

        public Success(String serviceName) {
            this.serviceName = serviceName;
        }
    }

    public static final class Failure extends InAppPurchaseValidationResult {
        public final ServiceError error;

        public Failure(ServiceError error) {
            this.error = error;
        }
    }
}
