/*
 * Counts down ten seconds while a dialog shows a web page, then dismisses the dialog and starts
 * the series through the presenter reached from the EpisodeLoadObserver. It shares the fragment's
 * webViewLoaded flag and its subscription timer field with EpisodeFragment: onTick sets the flag,
 * and onFinish clears both.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritavan.R;

public final class DelayedWebViewTimer extends CountDownTimer {
    public final EpisodeLoadObserver observer;
    public final Dialog dialog;
    public final app.media.MediaItem mediaItem;

    public DelayedWebViewTimer(EpisodeLoadObserver episodeLoadObserver, Dialog dialog, app.media.MediaItem mediaItem) {
        // 10000 ms in total with a 1000 ms interval: the first tick arrives right after start(),
        // the rest about once a second, and onFinish about ten seconds in.
        super(10000L, 1000L);
        this.observer = episodeLoadObserver;
        this.dialog = dialog;
        this.mediaItem = mediaItem;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        dialog.dismiss();
        EpisodeLoadObserver loadObserver = observer;
        EpisodeFragment.EpisodePresenter presenter = loadObserver.presenter;
        presenter.startSerie(mediaItem);
        EpisodeFragment adapter = loadObserver.presenter.this$0;
        // Cleared so that the first tick of the next timer loads the page again.
        adapter.webViewLoaded = false;
        CountDownTimer countDownTimer = adapter.subscription;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            loadObserver.presenter.this$0.subscription = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        EpisodeLoadObserver loadObserver = observer;
        // Only a tick that finds the flag false loads the page. The flag is set at the end of this
        // block, so the later ticks do nothing.
        if (!loadObserver.presenter.this$0.webViewLoaded) {
            WebView webView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A non-null, non-empty webview link from settings is loaded; otherwise
            // SERVER_BASE_URL plus "webview" is loaded.
            if (loadObserver.presenter.this$0.settingsManager.getSettings().getWebviewLink() != null
                    && !loadObserver.presenter.this$0.settingsManager.getSettings().getWebviewLink().isEmpty()) {
                webView.loadUrl(loadObserver.presenter.this$0.settingsManager.getSettings().getWebviewLink());
            } else {
                webView.loadUrl(utils.Constants.SERVER_BASE_URL + "webview");
            }
            loadObserver.presenter.this$0.webViewLoaded = true;
        }
    }
}
