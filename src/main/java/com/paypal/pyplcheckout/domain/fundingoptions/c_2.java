/*
 * Sends each event type and result pair to one of ten static handlers, chosen by the tag in a,
 * with b as the handler's first argument. Tags 0 to 8 cover the funding option use case, the
 * billing agreements toggle, home screen views, the balance view model and the paysheet view
 * model. Every remaining tag uses the user profile view model. Both fields are set once in the
 * constructor.
 */
package com.paypal.pyplcheckout.domain.fundingoptions;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExitLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.feature.userprofile.viewModel.UserViewModel;

public final class c_2 implements EventListener {
    // Selects which handler receives the event.
    public final int a;
    /**
     * Receiver for the chosen handler. It must be of the type cast in the case for a, or a
     * ClassCastException is thrown when an event is delivered.
     */
    public final Object b;

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType type, ResultData resultData) {
        // Events are passed through as received. The tag only decides which method runs and what
        // type the target is cast to.
        switch (this.a) {
            case 0:
                GetSelectedFundingOptionUseCase.a((GetSelectedFundingOptionUseCase) this.b, type, resultData);
                return;
            case 1:
                PayPalBillingAgreementsToggle.a((PayPalBillingAgreementsToggle) this.b, type, resultData);
                return;
            case 2:
                PayPalCurrencyConversionView.d((PayPalCurrencyConversionView) this.b, type, resultData);
                return;
            case 3:
                PayPalExitLoadingSpinner.c((PayPalExitLoadingSpinner) this.b, type, resultData);
                return;
            case 4:
                PayPalExpandedCartDetails.b((PayPalExpandedCartDetails) this.b, type, resultData);
                return;
            case 5:
                PayPalPoliciesAndRightsLinkView.g((PayPalPoliciesAndRightsLinkView) this.b, type, resultData);
                return;
            case 6:
                ShippingView.g((ShippingView) this.b, type, resultData);
                return;
            case 7:
                AvailableBalanceViewModel.h((AvailableBalanceViewModel) this.b, type, resultData);
                return;
            case 8:
                MainPaysheetViewModel.w((MainPaysheetViewModel) this.b, type, resultData);
                return;
            // Tag 9, any larger tag and any negative tag all come here, so the target must then be
            // a UserViewModel.
            default:
                UserViewModel.d((UserViewModel) this.b, type, resultData);
                return;
        }
    }

    /**
     * The target is passed before the tag, which is the reverse of the field order.
     */
    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
