package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pritavan.R;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import app.media.MediaItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import utils.MediaUtils;

/**
 * The app's own click listener, placed in this package by the shrinker; kind picks the action.
 * Kind 14: the series screen's report button, which opens the report form of the serie; its send
 * button passes the message to the backend, and the form closes once the report is taken.
 * Kind 7 opens a serie card's details (the home rows).
 * Kind 8: the movie screen's play button, behind the premium and ads gates.
 */
public final class c_2 implements View.OnClickListener {
    public final int c;
    public final Object d;
    public final Object e;

    public c_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public void onClick(View view) {
        switch (c) {
            case 7: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) d;
                MediaItem serie = (MediaItem) e;
                utils.MediaUtils.openDetails(holder.itemView.getContext(), serie, null, "serie");
                return;
            }
            case 14: {
                SerieDetailsActivity activity = (SerieDetailsActivity) d;
                MediaItem serie = (MediaItem) e;
                Dialog dialog = new Dialog(activity);
                WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
                        androidx.activity.j_2.d(dialog, 1, R.layout.dialog_report, false));
                com.amazon.device.ads.x_2.f(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                EditText message = dialog.findViewById(R.id.et_post);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(serie.getName());
                MediaUtils.loadImage(activity, (ImageView) dialog.findViewById(R.id.image_movie_poster), serie.getPosterPath());
                dialog.findViewById(R.id.view_report).setOnClickListener(v -> {
                    String text = message.getText() == null ? "" : message.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        message.setError(activity.getString(R.string.series_report_hint));
                        return;
                    }
                    activity.disposables.add(activity.mediaRepository.service
                            .sendReport(activity.settingsManager.getSettings().apiKey, serie.getName(), text)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(status -> {
                                dialog.dismiss();
                                Toast.makeText(activity, R.string.series_report_sent, Toast.LENGTH_SHORT).show();
                            }, error -> Toast.makeText(activity, R.string.series_report_failed, Toast.LENGTH_SHORT).show()));
                });
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 8: {
                // The movie screen's play button. Write P for p_2.a(profileManager), 1 for a premium
                // user. A premium movie plays for P 1. A free movie opens the unlock sheet (watch an
                // ad or go premium) when ads unlock playback and P is 0, and plays when they don't or
                // P is 1. Anything else, a premium movie for P 0, only gets the premium-only toast.
                com.pritavan.ui.moviedetails.MovieDetailsActivity activity = (com.pritavan.ui.moviedetails.MovieDetailsActivity) d;
                MediaItem movie = (MediaItem) e;
                int premiumUser = androidx.appcompat.widget.p_2.a(activity.profileManager);
                int adsUnlock = activity.settingsManager.getSettings().getWatchAdsToUnlock();
                if (movie.getPremium() == 1 && premiumUser == 1) {
                    activity.adsHandler.hideAds();
                    activity.playMovie(movie);
                } else if (adsUnlock == 1 && movie.getPremium() != 1 && premiumUser == 0) {
                    activity.showSubscribeDialog(movie);
                } else if ((adsUnlock == 0 || premiumUser == 1) && movie.getPremium() == 0) {
                    activity.playMovie(movie);
                } else {
                    utils.ToastUtils.showPremiumOnly(activity);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No click action " + c);
        }
    }
}
