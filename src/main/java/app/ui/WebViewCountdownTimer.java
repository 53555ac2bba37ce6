/*
 * Runs a ten-second countdown while a dialog shows a web page before an episode starts. On the
 * first tick where the handler's shared webViewLoaded flag is false, it sets up the dialog's
 * WebView and loads the configured ads URL. When that URL is null or empty, it loads the base URL
 * plus "webview" instead, and later ticks do nothing. On finish it dismisses the dialog, starts
 * the episode at position, clears the flag, and cancels and clears the stored timer.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritavan.R;

import app.episodes.LatestEpisode;
import settings.AppSettings;

public final class WebViewCountdownTimer extends CountDownTimer {
    public final Dialog dialog;
    public final LatestEpisode item;
    public final RewardPresenter.RewardAdHandler handler;
    public final int position;

    public WebViewCountdownTimer(RewardPresenter.RewardAdHandler rewardAdHandler, Dialog loadingDialog, LatestEpisode mediaItem, int position) {
        // 10000 ms in total with 1000 ms intervals gives about ten onTick calls before onFinish.
        super(10000, 1000);
        this.handler = rewardAdHandler;
        this.dialog = loadingDialog;
        this.item =mediaItem;
        this.position = position;}

    @Override
public void onFinish() {
        this.dialog.dismiss();
        this.handler.startEpisode(this.item, this.position);
        // Resetting the shared flag lets the next timer set up and load the page again.
        this.handler.outer.webViewLoaded = false;
        if (handler.outer.countDownTimer != null) {
            handler.outer.countDownTimer.cancel();
            handler.outer.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long ad) {
        if (!handler.outer.webViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            if (handler.outer.settingsManager.getSettings().getWebviewAdsUrl() != null && !handler.outer.settingsManager.getSettings().getWebviewAdsUrl().isEmpty()) {
                webView.loadUrl(handler.outer.settingsManager.getSettings().getWebviewAdsUrl());
            } else {
                webView.loadUrl(AppSettings.baseUrl+"webview");
            }

            handler.outer.webViewLoaded = true;
        }
    }
}
