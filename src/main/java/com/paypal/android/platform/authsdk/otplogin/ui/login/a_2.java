/*
 * Dispatches a click to one of sixteen actions chosen by the integer fixed at construction,
 * casting the stored target to the type that action expects. Some cases hand the target and the
 * view to a static method on the target's class. Some relay the click to another view with
 * performClick. Others toggle views, start a card payment, or open another activity and finish the
 * current one. The caller must pair the selector with a matching target, since a mismatch only
 * surfaces as a ClassCastException when the view is clicked.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.paypal.pyplcheckout.ui.feature.home.customviews.LinkTextView;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.login.LoginActivity;
import com.pritavan.ui.payment.Payment;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.register.RegistrationSucess;
import com.pritavan.ui.splash.SplashActivity;
import com.pritavan.ui.users.UserProfiles;

import itemholders.DualTargetItemHolder;
import itemholders.ForwardingItemHolder;
import itemholders.RelayItemHolder;

import app.main.ui.PaymentObserver;

import ads.callbacks.SerieSourcePresenter;

/** Shared click listener; {@code c} selects the action, {@code d} is its target. */
public final class a_2 implements View.OnClickListener {
    /**
     * Never changes after construction. Values 0 to 14 have their own case. Any other value,
     * negatives included, reaches the default branch, which treats the target as the user-profiles
     * screen.
     */
    public final int c;
    public final Object d;

    /**
     * The target comes first and the selector second, the reverse of the field order.
     */
    public a_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.c) {
            case 0:
                // Cases 0 to 5 pass the target and the clicked view to a static method on the
                // target's own class, so the behaviour lives there.
                OtpLoginFragment.o((OtpLoginFragment) this.d, view);
                return;
            case 1:
                SplitLoginFragment.n((SplitLoginFragment) this.d, view);
                return;
            case 2:
                PayPalAddCardNoFIHeader.b((PayPalAddCardNoFIHeader) this.d, view);
                return;
            case 3:
                PYPLAddressRecommendationFragment.o((PYPLAddressRecommendationFragment) this.d, view);
                return;
            case 4:
                LinkTextView.c((LinkTextView) this.d, view);
                return;
            case 5:
                PaymentSheetActivity.G((PaymentSheetActivity) this.d, view);
                return;
            case 6:
                PaymentObserver paymentObserver = (PaymentObserver) this.d;
                // The observer's fragment supplies the context for the splash intent. Its activity
                // is then finished, so Back does not return to it.
                FragmentActivity activity = paymentObserver.fragment.requireActivity();
                paymentObserver.fragment.startActivity(new Intent(activity, SplashActivity.class));
                paymentObserver.fragment.requireActivity().finish();
                return;
            case 7:
                ((ForwardingItemHolder) this.d).binding.clickTarget.performClick();
                return;
            case 8:
                ((DualTargetItemHolder) this.d).binding.secondaryTarget.performClick();
                return;
            case 9:
                ((RelayItemHolder) this.d).binding.clickTarget.performClick();
                return;
            case 10:
                ((LoginActivity) this.d).binding.signInButton.performClick();
                return;
            case 11:
                Payment payment = (Payment) this.d;
                // The pay button is gone and the progress bar shown before the request starts, so
                // the button cannot be tapped again while this payment is pending.
                payment.binding.payButton.setVisibility(View.GONE);
                payment.binding.progressBar.setVisibility(View.VISIBLE);
                PaymentMethodCreateParams paymentMethodCreateParams = payment.binding.cardInputWidget.getPaymentMethodCreateParams();
                payment.binding.cardInputWidget.setCardHint("12121");
                payment.stripe.createPaymentMethod(paymentMethodCreateParams, new Payment.PaymentMethodCallback(payment));
                return;
            case 12:
                ((EasyPlexMainPlayer) this.d).binding.controlsOverlay.setVisibility(View.GONE);
                return;
            case 13:
                RegistrationSucess registrationSucess = (RegistrationSucess) this.d;
                registrationSucess.startActivity(new Intent(registrationSucess, BaseActivity.class));
                registrationSucess.finish();
                return;
            case 14:
                ((SerieSourcePresenter.Holder) this.d).binding.clickTarget.performClick();
                return;
            default:
                ((UserProfiles) this.d).startActivity(new Intent((UserProfiles) this.d, BaseActivity.class));
                ((UserProfiles) this.d).finish();
                return;
        }
    }
}
