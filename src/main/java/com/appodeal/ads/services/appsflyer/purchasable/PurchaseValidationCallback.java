/*
 * Turns a purchase-validation outcome into a resumed continuation. onSuccess and onFailure share
 * one AtomicBoolean, and the first of them to find it true resumes the continuation with a Success
 * or a Failure result. Later calls see false and skip the resume. Both methods end the same way,
 * by calling ValidationSession.finish on the session passed in.
 */
package com.appodeal.ads.services.appsflyer.purchasable;

import com.appodeal.ads.modules.common.internal.service.InAppPurchaseValidationResult;
import com.appodeal.ads.service.ServiceError;

import dn.j_2;
import dn.k_2;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.Nullable;

/**
 * Resumes the validation continuation at most once; every call finishes the session.
 */
public final class PurchaseValidationCallback implements PurchaseValidationListener {

    /**
     * True while the continuation may still be resumed; getAndSet(false) clears it at the same
     * moment it is read.
     */
    public final AtomicBoolean resumed;
    public final j_2<InAppPurchaseValidationResult> continuation;
    public final ValidationSession session;

    public PurchaseValidationCallback(
            AtomicBoolean resumed,
            k_2<InAppPurchaseValidationResult> continuation,
            ValidationSession session
    ) {
        this.resumed = resumed;
        this.continuation = continuation;
        this.session = session;
    }

    @Override
    public final void onSuccess() {
        // Because getAndSet is atomic, if onSuccess and onFailure race, only the call that reads
        // true resumes; the other call does nothing here.
        if (resumed.getAndSet(false)) {
            continuation.resumeWith(
                    new InAppPurchaseValidationResult.Success("trackInApp")
            );
        }
        // Placed outside the if, so finish runs on every callback, including duplicates that were
        // not allowed to resume.
        ValidationSession.finish(session);
    }

    @Override
    public final void onFailure(@Nullable String error) {
        if (resumed.getAndSet(false)) {
            // A null error message is passed unchanged into the PurchaseValidationError.
            continuation.resumeWith(
                    new InAppPurchaseValidationResult.Failure(
                            new ServiceError.Appsflyer.PurchaseValidationError(error)
                    )
            );
        }
        ValidationSession.finish(session);
    }
}
