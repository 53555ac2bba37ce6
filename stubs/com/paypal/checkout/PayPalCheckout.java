// Stand-in for PayPal's checkout SDK, which can't be had here. No PayPal account can pay here, so
// a checkout that is started is never approved: the buyer leaves it and the app's cancel callback
// is called. Only a test may set testPaid; the buyer then approves, and the approve callback gets a
// made-up payer and order. Either answer comes on the main thread after the call returns, as the
// real checkout sheet's would.
package com.paypal.checkout;

import android.os.Handler;
import android.os.Looper;

public final class PayPalCheckout {
    // Set by tests only: the buyer approves the payment.
    public static boolean testPaid;
    private static int orders;
    private static CheckoutConfig config;
    private static OnApprove onApprove;
    private static OnCancel onCancel;

    private PayPalCheckout() {
    }

    public interface OnApprove {
        void onApprove(Approval approval);
    }

    public interface OnCancel {
        void onCancel();
    }

    /** What an approved checkout hands back: who paid, and the order they paid. */
    public static final class Approval {
        public final String payerId;
        public final String orderId;

        public Approval(String payerId, String orderId) {
            this.payerId = payerId;
            this.orderId = orderId;
        }
    }

    public static void setConfig(CheckoutConfig checkoutConfig) {
        config = checkoutConfig;
    }

    public static void registerCallbacks(OnApprove approve, OnCancel cancel) {
        onApprove = approve;
        onCancel = cancel;
    }

    /** Opens the checkout for the amount; without a client id no checkout can start. */
    public static void startCheckout(String amount, String currencyCode) {
        if (config == null || config.clientId == null || config.clientId.isEmpty()) {
            throw new IllegalStateException("PayPalCheckout has no client id");
        }
        OnApprove approve = onApprove;
        OnCancel cancel = onCancel;
        boolean paid = testPaid && amount != null;
        int order = ++orders;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                if (approve != null) {
                    approve.onApprove(new Approval("PAYER-" + order, "ORDER-" + order));
                }
            } else if (cancel != null) {
                cancel.onCancel();
            }
        });
    }
}
