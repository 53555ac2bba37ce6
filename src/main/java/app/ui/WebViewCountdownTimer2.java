/*
 * Ten-second countdown shown in a dialog before a video source plays. On the first tick it sets up
 * the dialog's web view and loads a page. When time runs out it closes the dialog and plays the
 * source. The presenter's webViewLoaded flag makes the page load once per countdown and is reset
 * at the end, and the presenter's stored timer is then cancelled and cleared.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritavan.R;

import videos.VideoSource;
import settings.AppSettings;

public final class WebViewCountdownTimer2 extends CountDownTimer {
    public final Dialog dialog;
    public final VideoSource source;
    public final AnimeSourcePresenter.AdTracker tracker;

    public WebViewCountdownTimer2(AnimeSourcePresenter.AdTracker adTracker, Dialog dialog, VideoSource videoSource) {
        // 10000 ms in total with a tick every 1000 ms, so onTick runs several times but loads the
        // page only on the first tick.
        super(10000L, 1000L);
        this.tracker = adTracker;
        this.dialog = dialog;
        this.source = videoSource;
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        AnimeSourcePresenter.AdTracker adTracker = this.tracker;
        adTracker.playSource(this.source);
        AnimeSourcePresenter animeSourcePresenter = adTracker.outer;
        // Reset so the next countdown loads the page again.
        animeSourcePresenter.webViewLoaded = false;
        CountDownTimer countDownTimer = animeSourcePresenter.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Cleared so the presenter no longer holds a finished timer.
            this.tracker.outer.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long j) {
        if (!this.tracker.outer.webViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the base URL followed by "webview".
            if (this.tracker.outer.settings.getConfig().getAdWebViewUrl() == null || this.tracker.outer.settings.getConfig().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(AppSettings.BASE_URL + "webview");
            } else {
                webView.loadUrl(this.tracker.outer.settings.getConfig().getAdWebViewUrl());
            }
            this.tracker.outer.webViewLoaded = true;
        }
    }
}
