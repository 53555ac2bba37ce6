/*
 * Forwards each event's EventType and ResultData to one of eleven static handlers, chosen by the
 * tag in a, with the target in b as the first argument. Tags 0 to 9 reach the selected funding
 * option and user use cases, the address review fragment, and several home screen views and the
 * balance view model. Any other tag falls to the user profile view model. The tag and target are
 * fixed at construction, so one instance always drives one handler.
 */
package com.paypal.pyplcheckout.domain.fundingoptions;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.domain.userprofile.GetUserUseCase;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLNewShippingAddressReviewFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;
import com.paypal.pyplcheckout.ui.feature.userprofile.viewModel.UserViewModel;

public final class b_2 implements EventListener {
    // Selects which handler receives the event.
    public final int a;
    /**
     * Receiver passed to the selected handler. Its runtime type has to match the cast in the case
     * that a selects, or the event fails with ClassCastException.
     */
    public final Object b;

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType type, ResultData resultData) {
        // The switch does no work of its own. It only decides which static method receives the
        // unchanged event type and data.
        switch (this.a) {
            case 0:
                GetSelectedFundingOptionUseCase.d((GetSelectedFundingOptionUseCase) this.b, type, resultData);
                return;
            case 1:
                GetUserUseCase.a((GetUserUseCase) this.b, type, resultData);
                return;
            case 2:
                PYPLNewShippingAddressReviewFragment.p((PYPLNewShippingAddressReviewFragment) this.b, type, resultData);
                return;
            case 3:
                PayPalBillingAgreementsTextView.c((PayPalBillingAgreementsTextView) this.b, type, resultData);
                return;
            case 4:
                PayPalCryptoCurrencyConversionView.d((PayPalCryptoCurrencyConversionView) this.b, type, resultData);
                return;
            case 5:
                PayPalCurrencyConversionView.h((PayPalCurrencyConversionView) this.b, type, resultData);
                return;
            case 6:
                PayPalExpandedCartDetails.c((PayPalExpandedCartDetails) this.b, type, resultData);
                return;
            case 7:
                PayPalTopBannerView.b((PayPalTopBannerView) this.b, type, resultData);
                return;
            case 8:
                ShippingView.t((ShippingView) this.b, type, resultData);
                return;
            case 9:
                AvailableBalanceViewModel.f((AvailableBalanceViewModel) this.b, type, resultData);
                return;
            // Tags 10 and above and all negative tags end up here and must carry a UserViewModel
            // as the target.
            default:
                UserViewModel.c((UserViewModel) this.b, type, resultData);
                return;
        }
    }

    /**
     * The target comes first and the tag second, which is the reverse of the field order.
     */
    public b_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
