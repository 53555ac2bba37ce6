/*
 * Counts down ten seconds while the dialog built by StreamCheckClickListener.AnimeObserver shows a
 * web page, then dismisses the dialog and starts the anime. It shares the adapter's webViewLoaded
 * flag and its countDownTimer field: onTick sets the flag, and onFinish clears both.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritavan.R;

public final class WebViewCountDownTimer extends CountDownTimer {
    public final StreamCheckClickListener.AnimeObserver observer;
    public final Dialog dialog;
    public final app.media.MediaItem mediaItem;

    public WebViewCountDownTimer(StreamCheckClickListener.AnimeObserver observer, Dialog dialog, app.media.MediaItem mediaItem) {
        // 10000 ms in total with a 1000 ms interval: the first tick comes right after start(), the
        // rest about once a second, and onFinish near ten seconds.
        super(10000L, 1000L);
        this.observer = observer;
        this.dialog = dialog;
        this.mediaItem = mediaItem;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        dialog.dismiss();
        StreamCheckClickListener.AnimeObserver animeObserver = observer;
        EpisodeAdapter.EpisodePresenter presenter = animeObserver.this$0.presenter;
        presenter.startAnime(mediaItem);
        EpisodeAdapter adapter = animeObserver.this$0.presenter.this$0;
        // Reset so the first tick of the next dialog loads the page again.
        adapter.webViewLoaded = false;
        // This field holds the reference stored when StreamCheckClickListener started a timer. It
        // is cancelled and set to null so the adapter keeps no finished timer.
        CountDownTimer countDownTimer = adapter.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            animeObserver.this$0.presenter.this$0.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n"})
    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        StreamCheckClickListener.AnimeObserver animeObserver = observer;
        // Only a tick that sees the flag false loads the page. Setting the flag at the end of the
        // block makes the later ticks do nothing.
        if (!animeObserver.this$0.presenter.this$0.webViewLoaded) {
            WebView webView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A non-null, non-empty webview link from settings is loaded; otherwise
            // SERVER_BASE_URL plus "webview" is loaded.
            if (animeObserver.this$0.presenter.this$0.settingsManager.getSettings().getWebviewLink() != null
                    && !animeObserver.this$0.presenter.this$0.settingsManager.getSettings().getWebviewLink().isEmpty()) {
                webView.loadUrl(animeObserver.this$0.presenter.this$0.settingsManager.getSettings().getWebviewLink());
            } else {
                webView.loadUrl(utils.Constants.SERVER_BASE_URL + "webview");
            }
            animeObserver.this$0.presenter.this$0.webViewLoaded = true;
        }
    }
}
