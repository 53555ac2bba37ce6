// Stand-in for PayPal's checkout SDK, which can't be had here: an add-card card. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class NativeAddCardViewHolder {
    // What the last handler was handed.
    public Object last;

    public static void c(NativeAddCardViewHolder owner, CardUiModel.AddCardUiModel.Native item, View view) {
        owner.last = item;
    }
}
