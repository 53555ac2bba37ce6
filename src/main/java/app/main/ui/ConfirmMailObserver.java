/*
 * Reacts to a Resource result delivered to a LiveData observer, using the views and the
 * PaymentObserver fixed at construction. On SUCCESS it shows the button and image button, hides
 * the layout, and toasts a confirmation text followed by the signed-in user's email, read through
 * the owner's fragment; any other status only shows an error toast.
 */
package app.main.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.pritavan.R;

import resource.Resource;
import utils.MediaUtils;

public final class ConfirmMailObserver implements Observer {
    public final PaymentObserver owner;
    public final Button button;
    public final LinearLayout layout;
    public final ImageButton imageButton;

    public ConfirmMailObserver(PaymentObserver observer, Button button, LinearLayout linearLayout, ImageButton imageButton) {
        this.owner = observer;
        this.button = button;
        this.layout = linearLayout;
        this.imageButton = imageButton;
    }

    @Override
    public final void onChanged(Object obj) {
        PaymentObserver observer = this.owner;
        observer.getClass();
        // The cast assumes the LiveData emits Resource values; a null obj would throw when status
        // is read.
        Resource resource = (Resource) obj;
        Resource.Status status = resource.status;
        Resource.Status successStatus = Resource.Status.SUCCESS;
        MainFragment paymentActivity = observer.fragment;
        // Only SUCCESS switches the views; every other status falls through to the toast below,
        // which always prints the ERROR constant's name rather than the status actually received.
        if (status == successStatus) {
            this.button.setVisibility(View.VISIBLE);
            this.layout.setVisibility(View.GONE);
            this.imageButton.setVisibility(View.VISIBLE);
            // The resource text and the email are joined with no separator added here, and
            // getUser() must return a user or the getEmail() call throws.
            MediaUtils.showToast(paymentActivity.requireActivity(), paymentActivity.requireActivity().getString(R.string.rest_confirmation_mail) + paymentActivity.authManager.getUser().getEmail());
            return;
        }
        MediaUtils.showToast(paymentActivity.requireActivity(), Resource.Status.ERROR.toString());
    }
}
