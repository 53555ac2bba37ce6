/*
 * Applies a signed-in user's account data to MainFragment's navigation header and toolbar as an
 * RxJava Observer. For premium accounts, onNext first starts a payment check chosen by payment
 * method and attaches a LiveData observer for its result. It then loads the avatar, stores the
 * user in playerState, fills the header and may show an email-verification dialog. onError returns
 * the header to the signed-out layout. The fragment must be attached with a live view during these
 * calls, since requireActivity and getViewLifecycleOwner are used throughout.
 */
package app.main.ui;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritavan.R;

import account.SettingsOption;
import utils.MediaUtils;
import app.ui.listeners.DismissDialogListener;

import org.jetbrains.annotations.NotNull;

public final class PaymentObserver implements Observer {
    /**
     * Fragment whose header, binding, view model and playerState onNext and onError write to.
     */
    public final MainFragment fragment;

    @Override
    public final void onNext(Object value) {
        SettingsOption result = (SettingsOption) value;
        // A premium value of 1 starts the payment flow; the later check shows the membership
        // button for any value other than 0.
        if (result.getPremium() == 1) {
            MainFragment mainFragment = fragment;
            mainFragment.getClass();
            // A null or empty method and any unlisted method both call startPayment and observe
            // paymentResult; they differ only in the observer, ContentListObserver kind 3 against
            // ContinueWatchingObserver kind 2, both of which end in an expiry check.
            if (result.getPaymentMethod() == null || result.getPaymentMethod().isEmpty()) {
                mainFragment.viewModel.startPayment();
                mainFragment.viewModel.paymentResult.observe(mainFragment.getViewLifecycleOwner(), new ContentListObserver(mainFragment, 3));
            } else if ("paypal".equals(result.getPaymentMethod())) {
                mainFragment.viewModel.startPayment();
                mainFragment.viewModel.paymentResult.observe(mainFragment.getViewLifecycleOwner(), new FragmentDataObserver(mainFragment, 3));
            } else if ("stripe".equals(result.getPaymentMethod())) {
                // startStripe and confirmStripe run in that order, and stripeResult goes to
                // ListObserver kind 3, which reads it as a PaymentStatus.
                mainFragment.viewModel.startStripe();
                mainFragment.viewModel.confirmStripe();
                mainFragment.viewModel.stripeResult.observe(mainFragment.getViewLifecycleOwner(), new ListObserver(mainFragment, 3));
            } else {
                mainFragment.viewModel.startPayment();
                mainFragment.viewModel.paymentResult.observe(mainFragment.getViewLifecycleOwner(), new ContinueWatchingObserver(mainFragment, 2));
            }
            // Shown here, and shown again by the premium check further down.
            mainFragment.header.membershipButton.setVisibility(View.VISIBLE);
        }
        MainFragment mainFragment2 = fragment;
        // With profiles, the avatar comes from the profile already held in playerState, read
        // before setUser replaces the user below; without profiles the account's own avatar is
        // used.
        if (!result.getProfiles().isEmpty()) {
            MediaUtils.loadImage(mainFragment2.requireActivity(), mainFragment2.header.userAvatar, mainFragment2.playerState.getProfile().getAvatar());
            MediaUtils.loadImage(mainFragment2.requireActivity(), mainFragment2.binding.toolbar.userAvatar, mainFragment2.playerState.getProfile().getAvatar());
        } else {
            MediaUtils.loadImage(mainFragment2.requireActivity(), mainFragment2.header.userAvatar, result.getAvatar());
            MediaUtils.loadImage(mainFragment2.requireActivity(), mainFragment2.binding.toolbar.userAvatar, result.getAvatar());
        }
        mainFragment2.playerState.setUser(result);
        mainFragment2.header.signInLayout.setVisibility(View.GONE);
        mainFragment2.header.userName.setVisibility(View.VISIBLE);
        mainFragment2.header.userEmail.setVisibility(View.VISIBLE);
        mainFragment2.header.userEmail.setVisibility(View.VISIBLE);
        mainFragment2.header.accountLayout.setVisibility(View.VISIBLE);
        mainFragment2.header.logoutButton.setVisibility(View.VISIBLE);
        if (!result.getProfiles().isEmpty()) {
            mainFragment2.header.userName.setText(mainFragment2.playerState.getProfile().getName());
        } else {
            mainFragment2.header.userName.setText(result.getName());
        }
        mainFragment2.header.userEmail.setText(result.getEmail());
        // A null verification date means unverified, which gets the red non-verified label; any
        // date gets the green verified label.
        if (result.getEmailVerifiedAt() == null) {
            mainFragment2.header.verifiedStatus.setText(R.string.non_verified);
            mainFragment2.header.verifiedStatus.setTextColor(androidx.core.content.ContextCompat.getColor(mainFragment2.requireActivity(), R.color.red_A700));
        } else {
            mainFragment2.header.verifiedStatus.setText(R.string.verified);
            mainFragment2.header.verifiedStatus.setTextColor(androidx.core.content.ContextCompat.getColor(mainFragment2.requireActivity(), R.color.light_green_400));
        }
        // The dialog appears only when the notice is not disabled (any value but 1), verification
        // is required (exactly 1) and the account is unverified; settings of 0 and 1 with a null
        // date show it.
        if (mainFragment2.settings.getSettings().getEmailNoticeDisabled() != 1 && mainFragment2.settings.getSettings().getEmailVerify() == 1 && result.getEmailVerifiedAt() == null) {
            Dialog dialog = new Dialog(mainFragment2.requireActivity());
            Window window = androidx.activity.j_2.d(dialog, 1, R.layout.dialog_email_verify_notice, false);
            WindowManager.LayoutParams wlp = androidx.appcompat.widget.q_2.c(0, window);
            com.amazon.device.ads.x_2.f(dialog, wlp);
            wlp.gravity = Gravity.BOTTOM;
            // A value of -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog fills both
            // directions and sits at the bottom.
            wlp.width = -1;
            wlp.height = -1;
            TextView mailTitle = dialog.findViewById(R.id.mailTitle);
            LinearLayout resendButton = dialog.findViewById(R.id.resendTokenButton);
            ImageButton btnClose = dialog.findViewById(R.id.bt_close);
            Button btnRestart = dialog.findViewById(R.id.btnRestart);
            // The resend listener receives this observer together with the dialog's views and its
            // layout params.
            resendButton.setOnClickListener(new PlansDialogClickListener(this, btnRestart, resendButton, btnClose, dialog, mailTitle, wlp));
            btnRestart.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(this, 6));
            dialog.show();
            dialog.getWindow().setAttributes(wlp);
            // The close button dismisses the dialog through DismissDialogListener.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 4));
            dialog.show();
            dialog.getWindow().setAttributes(wlp);
        }
        // Premium 0 shows upgrade and hides membership; every other value does the reverse.
        if (result.getPremium() == 0) {
            mainFragment2.header.upgradeButton.setVisibility(View.VISIBLE);
            mainFragment2.header.membershipButton.setVisibility(View.GONE);
        } else {
            mainFragment2.header.upgradeButton.setVisibility(View.GONE);
            mainFragment2.header.membershipButton.setVisibility(View.VISIBLE);
        }
        // Both listeners receive this observer, and the membership listener also gets the account
        // object.
        mainFragment2.header.membershipButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(5, this, result));
        mainFragment2.header.logoutButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.c_2(this, 6));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        fragment.binding.toolbar.userProfile.setVisibility(View.GONE);
        fragment.header.upgradeButton.setVisibility(View.GONE);
        fragment.header.signInLayout.setVisibility(View.VISIBLE);
        fragment.header.userName.setVisibility(View.GONE);
        fragment.header.userEmail.setVisibility(View.GONE);
        fragment.header.userEmail.setVisibility(View.GONE);
        fragment.header.accountLayout.setVisibility(View.GONE);
        fragment.header.userAvatar.setVisibility(View.GONE);
        fragment.header.userName.setText("");
        fragment.header.userName.setText("");
        fragment.header.verifiedStatus.setVisibility(View.GONE);
        fragment.header.logoutButton.setVisibility(View.GONE);
    }

    public PaymentObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }
}
