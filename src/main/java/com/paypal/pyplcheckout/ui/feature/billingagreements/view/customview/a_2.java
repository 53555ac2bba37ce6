package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.ui.utils.b_2;
import com.pritavan.R;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import account.SettingsOption;
import app.casters.Caster;
import app.main.ui.PaymentObserver;
import app.media.MediaItem;
import utils.MediaUtils;
import utils.NetworkUtils;
import utils.ToastUtils;

/**
 * The app's own click listener, placed in this package by the shrinker; kind picks the action.
 * Kind 14: the series screen's trailer button, which plays the serie's trailer in the app's player
 * unless the user wants Wi-Fi only and is on mobile data.
 * Kind 10: the movie screen's trailer button.
 * Kind 5: the drawer's membership button, which shows the account's plan and checks it.
 * Kind 8: a cast member's card of the home row opens the member's screen.
 */
public final class a_2 implements View.OnClickListener {
    public final int c;
    public final Object d;
    public final Object e;

    public a_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public void onClick(View view) {
        switch (c) {
            case 8: {
                // A cast member of the home row: the member's screen, with the caster under "cast".
                Context context = ((RecyclerView.ViewHolder) d).itemView.getContext();
                Intent intent = new Intent().setClassName(context, "com.pritavan.ui.casts.CastDetailsActivity");
                intent.putExtra("cast", (Caster) e);
                context.startActivity(intent);
                return;
            }
            case 14: {
                SerieDetailsActivity activity = (SerieDetailsActivity) d;
                MediaItem serie = (MediaItem) e;
                if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(activity)) {
                    ToastUtils.showWifiOnly(activity);
                    return;
                }
                MediaUtils.playTrailer(activity, serie.getTrailerId(), serie.getName(), serie.getBackdropPath(),
                        activity.settingsManager, serie.getTrailerUrl());
                return;
            }
            case 10: {
                // The movie screen's trailer button: the movie's trailer link (else its preview,
                // else the first trailer the rating source gave) goes to the screen's trailer
                // LiveData, whose observer plays it.
                com.pritavan.ui.moviedetails.MovieDetailsActivity activity = (com.pritavan.ui.moviedetails.MovieDetailsActivity) d;
                MediaItem movie = (MediaItem) e;
                if (activity.settingsManager.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(activity)) {
                    ToastUtils.showWifiOnly(activity);
                    return;
                }
                String link = movie.getTrailerUrl();
                if (link == null || link.isEmpty()) {
                    link = movie.getPreviewPath();
                }
                results.LoadResult trailers = activity.trailerViewModel.trailers.getValue();
                if ((link == null || link.isEmpty()) && trailers != null && trailers.getVideos() != null && !trailers.getVideos().isEmpty()) {
                    link = trailers.getVideos().get(0).getLink();
                }
                if (link == null || link.isEmpty()) {
                    ToastUtils.showTrailerUnavailable(activity);
                    return;
                }
                activity.trailerViewModel.trailerUrl.setValue(link);
                return;
            }
            case 5: {
                // The drawer's membership button: the plan the account paid for and how, and the
                // button that checks whether it ran out (ui.utils b_2 kind 1).
                PaymentObserver observer = (PaymentObserver) d;
                SettingsOption account = (SettingsOption) e;
                Context context = observer.fragment.requireActivity();
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_membership);
                dialog.setCancelable(true);
                String plan = account.getPackName() == null ? context.getString(R.string.settings_premium) : account.getPackName();
                String method = account.getPaymentMethod() == null ? "" : account.getPaymentMethod();
                ((TextView) dialog.findViewById(R.id.membership_text)).setText(context.getString(R.string.plans_membership, plan, method));
                dialog.findViewById(R.id.bt_check).setOnClickListener(new b_2(1, observer, account, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
                return;
            }
            default:
                throw new IllegalArgumentException("No click action " + c);
        }
    }
}
