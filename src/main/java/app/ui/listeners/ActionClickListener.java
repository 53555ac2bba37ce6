/*
 * Handles a tap on an episode row, with the holder, item, position and a type code fixed at
 * construction. Type 0 treats the holder as an episode row and plays the episode only when
 * streaming is enabled for it. Any other type treats the holder as a rewarded-list row and walks
 * an ordered chain of checks: video list, premium status, webview setting, watch-ads setting. The
 * chain ends in playing the episode, opening a dialog or showing a toast.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import app.episodes.Episode;
import app.episodes.LatestEpisode;
import app.ui.RewardPresenter;
import app.ui.WatchAdsClickListener;
import app.ui.WebViewCountdownTimer;
import utils.ToastUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the holder and data must be of the types that branch casts
     * to, or the click throws ClassCastException.
     */
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Object data;
    public final int position;

    public ActionClickListener(RecyclerView.ViewHolder holder, Object data, int position, int type) {
        this.type = type;
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object data = this.data;
        RecyclerView.ViewHolder holder = this.holder;
        switch (type) {
            case 0:
                DialogHost.EpisodeViewHolder episodeViewHolder = (DialogHost.EpisodeViewHolder) holder;
                Episode item = (Episode) data;
                // Any value other than 1, including 0, shows the not-available toast instead of
                // playing.
                if (item.getEnableStream() != 1) {
                    Context context2 = episodeViewHolder.adapter.context;
                    Toast.makeText(context2, context2.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                } else {
                    episodeViewHolder.handleEpisodeClick(item, this.position);
                }
                break;

            default:
                RewardPresenter.RewardAdHandler handler = (RewardPresenter.RewardAdHandler) holder;
                LatestEpisode item2 = (LatestEpisode) data;
                int position = this.position;
                // Branch order matters: the first match wins. A null or empty video list stops
                // everything before any premium or ad check.
                if (item2.getVideos() == null || item2.getVideos().isEmpty()) {
                    ToastUtils.showNoStreamAvailable(handler.presenter.context);
                } else if (item2.getPremium().intValue() == 1 && androidx.appcompat.widget.p_2.a(handler.presenter.authManager) == 1) {
                    handler.presenter.tokenManager.getToken();
                    handler.playEpisode(item2, position);
                } else if (1 == handler.presenter.settingsManager.getSettings().getEpisodeWebviewEnabled()) {
                    Dialog dialog = new Dialog(handler.presenter.context);
                    WindowManager.LayoutParams lp = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialog, 1,  R.layout.episode_webview, false));
                    com.amazon.device.ads.x_2.f(dialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // The started timer is stored on the presenter, replacing any earlier
                    // reference, before the dialog appears.
                    CountDownTimer startTimer = new WebViewCountdownTimer(handler, dialog, item2, position).start();
                    handler.presenter.countDownTimer = startTimer;
                    dialog.show();
                    // The full-width bottom layout is applied to the window after show().
                    dialog.getWindow().setAttributes(lp);
                } else if (1 == handler.presenter.settingsManager.getSettings().getWatchAdsToUnlock() && item2.getPremium().intValue() != 1 && androidx.appcompat.widget.p_2.a(handler.presenter.authManager) == 0) {
                    Dialog dialog2 = new Dialog(handler.presenter.context);
                    Window dialogWindow = androidx.activity.j_2.d(dialog2, 1, R.layout.dialog_subscribe, false);
                    WindowManager.LayoutParams lp2 = androidx.appcompat.widget.q_2.c(0, dialogWindow);
                    com.amazon.device.ads.x_2.f(dialog2, lp2);
                    lp2.gravity = Gravity.BOTTOM;
                    lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp2.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(handler, item2, position, dialog2, 1));
                    dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(5, handler, dialog2));
                    androidx.appcompat.widget.q_2.k(dialog2, 6, dialog2.findViewById(R.id.bt_close), lp2);
                } else if (0 == handler.presenter.settingsManager.getSettings().getWatchAdsToUnlock() && item2.getPremium().intValue() == 0) {
                    handler.playEpisode(item2, position);
                } else if (androidx.appcompat.widget.p_2.a(handler.presenter.authManager) == 1 && item2.getPremium().intValue() == 0) {
                    handler.playEpisode(item2, position);
                } else {
                    // Reached, for instance, by a premium item when p_2.a gives 0 and the webview
                    // setting is off, since no play branch matches.
                    ToastUtils.showSubscribeRequired(handler.presenter.context);
                }
        }
    }
}
