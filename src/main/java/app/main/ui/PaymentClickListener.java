/*
 * Dispatches a click to one of six actions selected by kind, casting target, payload and the third
 * object to the types each action expects. The actions submit a payment request, download an
 * episode from an adapter or from an activity, open the payment screen that matches the configured
 * payment method, play an upcoming item's trailer, or play the first episode of a home response.
 * The constructor takes kind first, then target, payload and the third object. That third object
 * is a Dialog in most kinds but a Plan in kind 2 and a Context in kind 4.
 */
package app.main.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.pritavan.R;
import com.pritavan.ui.payment.Payment;
import com.pritavan.ui.payment.PaymentPaypal;
import com.pritavan.ui.payment.PaymentStripe;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

import app.player.stream.CommentsPresenter.CommentsDialogListener.StreamLoaderCallbacks;
import app.ui.listeners.DismissDialogSwitchListener;
import app.ui.listeners.OptionDismissListener;
import plans.PlansAdapter;
import app.upcoming.UpcomingItem;
import app.models.HomeResponse;
import app.episodes.Episode;
import app.media.MediaItem;
import app.episodes.StreamLink;
import app.ui.EpisodeAdapter;
import app.plans.Plan;
import upcoming.UpcomingAdapter;
import utils.MediaUtils;
import utils.ToastUtils;

public final class PaymentClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object dialog;

    public PaymentClickListener(int kind, Object obj, Object obj2, Object obj3) {
        this.kind = kind;
        this.target = obj;
        this.payload = obj2;
        this.dialog = obj3;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.dialog;
        Object obj2 = this.payload;
        Object obj3 = this.target;
        switch (kind) {
            case 0:
                MainFragment paypalPaymentInterface = (MainFragment) obj3;
                EditText editText = (EditText) obj2;
                Dialog buyDialog = (Dialog) obj;
                paypalPaymentInterface.getClass();
                editText.getText();
                // With null text nothing is submitted and the buy dialog stays open.
                if (editText.getText() != null) {
                    // Unlike the similar action in MultiActionClickListener, the user's name is
                    // never tried: the email is used, or "User" when the email is null or empty.
                    String email = paypalPaymentInterface.authManager.getUser().getEmail();
                    if (!TextUtils.isEmpty(email)) {
                        paypalPaymentInterface.viewModel.submitRequest(email, editText.getText().toString());
                    } else {
                        paypalPaymentInterface.viewModel.submitRequest("User", editText.getText().toString());
                    }
                    // Observed with the fragment's view as lifecycle owner, replacing any earlier
                    // observer; the handler receives the fragment and the buy dialog.
                    paypalPaymentInterface.viewModel.requestResult.removeObservers(paypalPaymentInterface.getViewLifecycleOwner());
                    paypalPaymentInterface.viewModel.requestResult.observe(paypalPaymentInterface.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.utils.g_2(3, paypalPaymentInterface, buyDialog));
                    return;
                }
                return;
            case 1:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) obj3;
                MediaItem episodeName = (MediaItem) obj2;
                Dialog downloadEpisodeDialog = (Dialog) obj;
                EpisodeAdapter episodeAdapter = episodeViewHolder.adapter;
                // The episode's name becomes the download title and the config comes from the
                // adapter; the dialog is hidden afterwards.
                MediaUtils.startDownload(episodeAdapter.context, episodeName.getName(), episodeName, episodeAdapter.config);
                downloadEpisodeDialog.hide();
                return;
            case 2:
                PlansAdapter.PlanCallback callback = (PlansAdapter.PlanCallback) obj3;
                Context context = (Context) obj2;
                Plan plan = (Plan) obj;
                PlansAdapter presenter = callback.presenter;
                // Matching is exact and case-sensitive: "All" opens the Payment screen, "Paypal"
                // opens PayPal only when a client id is configured, and "Stripe" opens Stripe; any
                // other value does nothing. The plan travels under the extra key "payment" in each
                // case.
                String type = presenter.appSettings.getConfig().getPaymentMethod();
                if ("All".equals(type)) {
                    Intent intent = new Intent(context, Payment.class);
                    intent.putExtra("payment", plan);
                    context.startActivity(intent);
                } else if ("Paypal".equals(type)) {
                    String paypalId = presenter.appSettings.getConfig().getPaypalClientId();
                    if (paypalId != null) {
                        Intent intent2 = new Intent(context, PaymentPaypal.class);
                        intent2.putExtra("payment", plan);
                        context.startActivity(intent2);
                    } else {
                        // Without a PayPal client id a warning dialog is shown instead; both of
                        // its buttons get listeners built with the dialog, and its size is set to
                        // -2, which is WRAP_CONTENT in both directions.
                        Dialog dialog = android.support.v4.media.a_2.e(context, 1, R.layout.dialog_paypal_warning, true);
                        WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
                        com.amazon.device.ads.x_2.f(dialog, params);
                        params.width = -2;
                        params.height = -2;
                        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogSwitchListener(dialog, 22));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new OptionDismissListener(dialog, 12));
                        dialog.show();
                        // The attributes are applied after show(), so the wrap-content size is set
                        // on the window of the dialog already on screen.
                        dialog.getWindow().setAttributes(params);
                    }
                } else if ("Stripe".equals(type)) {
                    Intent intent3 = new Intent(context, PaymentStripe.class);
                    intent3.putExtra("payment", plan);
                    context.startActivity(intent3);
                }
                return;
            case 3:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) obj3;
                MediaItem episodeName2 = (MediaItem) obj2;
                Dialog dialog2 = (Dialog) obj;
                episodeDetailsActivity.getClass();
                // Same download as kind 1, but the activity supplies the context and config.
                MediaUtils.startDownload(episodeDetailsActivity, episodeName2.getName(), episodeName2, episodeDetailsActivity.config);
                dialog2.hide();
                return;
            case 4:
                UpcomingAdapter.UpcomingViewHolder viewHolder = (UpcomingAdapter.UpcomingViewHolder) obj3;
                UpcomingItem upcomingItem = (UpcomingItem) obj2;
                Context context2 = (Context) obj;
                viewHolder.getClass();
                // The trailer plays only when the trailer id is non-null and non-empty, and that
                // id is passed twice; otherwise a not-available toast is shown. The third object
                // here is a Context, so nothing is closed.
                if (upcomingItem.getTrailerId() != null && !upcomingItem.getTrailerId().isEmpty()) {
                    MediaUtils.playTrailer(context2, upcomingItem.getTrailerId(), upcomingItem.getTitle(), upcomingItem.getImage(), viewHolder.adapter.appSettings, upcomingItem.getTrailerId());
                    return;
                } else {
                    ToastUtils.showNotAvailable(context2);
                    return;
                }
            default:
                StreamLoaderCallbacks callbacks = (StreamLoaderCallbacks) obj3;
                HomeResponse homeResponse = (HomeResponse) obj2;
                Dialog buyDialog2 = (Dialog) obj;
                // Plays the first video link of the first episode, so both lists must be non-empty
                // or get(0) throws; context and config come from the presenter, and the dialog is
                // hidden afterwards.
                MediaUtils.playEpisode(callbacks.listener.presenter.context, ((StreamLink) ((Episode) homeResponse.getEpisodes().get(0)).getVideos().get(0)).getLink(), (Episode) homeResponse.getEpisodes().get(0), callbacks.listener.presenter.config);
                buyDialog2.hide();
                return;
        }
    }
}
