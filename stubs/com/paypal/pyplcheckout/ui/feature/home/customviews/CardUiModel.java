// Stand-in for PayPal's checkout SDK, which can't be had here: the cards of the funding carousel.
// The first commit only casts to it and passes it on.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public final class CardUiModel {
    public static final class OfferCardUiModel {
    }

    public static class AddCardUiModel {
        public static final class Native {
        }
    }
}
