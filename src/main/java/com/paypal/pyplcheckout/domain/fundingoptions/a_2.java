/*
 * Forwards each checkout event, with its EventType and ResultData, to one of thirteen static
 * handlers chosen by the tag in a. The target in b is passed as the first argument. Tag 0 goes to
 * the funding option use case, tags 1 to 11 go to the three-D Secure use case, address book
 * fragments, home screen views and view models, and every other tag goes to the default branch.
 * The constructor sets both fields once, so each instance always calls the same handler.
 */
package com.paypal.pyplcheckout.domain.fundingoptions;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.domain.threeds.ThreeDSUseCase;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressBookFragment;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLNewShippingAddressReviewFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class a_2 implements EventListener {
    // Selects which handler receives the event.
    public final int a;
    /**
     * Receiver handed to the chosen handler. It must have the type that the case for a casts to,
     * or ClassCastException is thrown when the event arrives.
     */
    public final Object b;

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType type, ResultData resultData) {
        // The type and result data are passed through unchanged. Each case only picks the static
        // method and casts the target.
        switch (this.a) {
            case 0:
                GetSelectedFundingOptionUseCase.c((GetSelectedFundingOptionUseCase) this.b, type, resultData);
                return;
            case 1:
                ThreeDSUseCase.a((ThreeDSUseCase) this.b, type, resultData);
                return;
            case 2:
                PYPLAddressBookFragment.m((PYPLAddressBookFragment) this.b, type, resultData);
                return;
            case 3:
                PYPLNewShippingAddressReviewFragment.o((PYPLNewShippingAddressReviewFragment) this.b, type, resultData);
                return;
            case 4:
                PayPalBillingAgreementsTextView.b((PayPalBillingAgreementsTextView) this.b, type, resultData);
                return;
            case 5:
                PYPLHomeActivity.p((PYPLHomeActivity) this.b, type, resultData);
                return;
            case 6:
                PayPalCryptoCurrencyConversionView.c((PayPalCryptoCurrencyConversionView) this.b, type, resultData);
                return;
            case 7:
                PayPalCurrencyConversionView.c((PayPalCurrencyConversionView) this.b, type, resultData);
                return;
            case 8:
                PayPalExpandedCartDetails.a((PayPalExpandedCartDetails) this.b, type, resultData);
                return;
            case 9:
                ShippingView.v((ShippingView) this.b, type, resultData);
                return;
            case 10:
                AvailableBalanceViewModel.g((AvailableBalanceViewModel) this.b, type, resultData);
                return;
            case 11:
                MainPaysheetViewModel.C((MainPaysheetViewModel) this.b, type, resultData);
                return;
            // Every tag not listed above, including 12 and any negative tag, arrives here. The
            // target is cast to UpdateClientConfigListener, not to the view model whose static
            // method receives it.
            default:
                MainPaysheetViewModel.g((UpdateClientConfigListener) this.b, type, resultData);
                return;
        }
    }

    /**
     * The target comes first and the tag second, which is the reverse of the field order.
     */
    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
