// Stand-in for PayPal's checkout SDK, which can't be had here: an offer card. The app never opens
// this part of the SDK; the first commit's merged listeners only reach the handlers below, and each
// keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class OfferViewHolder {
    // What the last handler was handed.
    public Object last;

    public static void c(OfferViewHolder owner, CardUiModel.OfferCardUiModel item, View view) {
        owner.last = item;
    }
}
