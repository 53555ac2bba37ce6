/*
 * Dispatches each event's EventType and ResultData to one of twelve static handlers selected by
 * the tag in a, passing the target in b first. Tags 0 to 10 reach the funding option use case, the
 * address autocomplete view model, home screen custom views, the snapping recycler view, the
 * balance view model and the home fragment. All other tags go to the user profile view model. The
 * tag and target never change after construction, so each listener instance always makes the same
 * call.
 */
package com.paypal.pyplcheckout.domain.fundingoptions;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.addshipping.AddressAutoCompleteViewModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExitLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.userprofile.viewModel.UserViewModel;

public final class d_2 implements EventListener {
    // Selects which handler receives the event.
    public final int a;
    /**
     * Receiver given to the handler for a. A target whose type differs from that case's cast makes
     * the event delivery throw ClassCastException.
     */
    public final Object b;

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType type, ResultData resultData) {
        // Each case casts the target and forwards the event type and data without changing them.
        switch (this.a) {
            case 0:
                GetSelectedFundingOptionUseCase.b((GetSelectedFundingOptionUseCase) this.b, type, resultData);
                return;
            case 1:
                AddressAutoCompleteViewModel.b((AddressAutoCompleteViewModel) this.b, type, resultData);
                return;
            case 2:
                PayPalCryptoCurrencyConversionView.b((PayPalCryptoCurrencyConversionView) this.b, type, resultData);
                return;
            case 3:
                PayPalCurrencyConversionView.f((PayPalCurrencyConversionView) this.b, type, resultData);
                return;
            case 4:
                PayPalExitLoadingSpinner.b((PayPalExitLoadingSpinner) this.b, type, resultData);
                return;
            case 5:
                PayPalExpandedCartDetails.f((PayPalExpandedCartDetails) this.b, type, resultData);
                return;
            case 6:
                PayPalPoliciesAndRightsLinkView.t((PayPalPoliciesAndRightsLinkView) this.b, type, resultData);
                return;
            case 7:
                PayPalSnappingRecyclerView.a((PayPalSnappingRecyclerView) this.b, type, resultData);
                return;
            case 8:
                ShippingView.x((ShippingView) this.b, type, resultData);
                return;
            case 9:
                AvailableBalanceViewModel.c((AvailableBalanceViewModel) this.b, type, resultData);
                return;
            case 10:
                HomeFragment.m((HomeFragment) this.b, type, resultData);
                return;
            // Reached for tag 11, any larger tag and any negative tag, so the target must then be
            // a UserViewModel.
            default:
                UserViewModel.b((UserViewModel) this.b, type, resultData);
                return;
        }
    }

    /**
     * The target comes first and the tag second, which is the reverse of the field order.
     */
    public d_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
