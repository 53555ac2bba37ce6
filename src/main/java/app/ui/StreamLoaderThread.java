package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritavan.R;

import app.media.MediaItem;

/**
 * Timer that runs while the pre-video webview dialog of a fetched title is open. After about 10 s,
 * onFinish dismisses the dialog and plays the title as "movie".
 */
public final class StreamLoaderThread extends CountDownTimer {
    public final StreamResultObserver observer;
    public final Dialog dialog;
    public final MediaItem mediaItem;

    public StreamLoaderThread(StreamResultObserver observer, Dialog dialog, MediaItem mediaItem) {
        super(10000L, 1000L);
        this.observer = observer;
        this.dialog = dialog;
        this.mediaItem = mediaItem;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        dialog.dismiss();
        EpisodeFragment.EpisodePresenter presenter = observer.holder;
        EpisodeFragment.EpisodePresenter.startPlayback(mediaItem, presenter, "movie");
        EpisodeFragment fragment = presenter.fragment;
        // The next dialog loads its page again on its first tick.
        fragment.webViewLoaded = false;
        if (fragment.loaderTimer != null) {
            fragment.loaderTimer.cancel();
            fragment.loaderTimer = null;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        EpisodeFragment fragment = observer.holder.fragment;
        // The page loads on the first tick only.
        if (!fragment.webViewLoaded) {
            WebView webView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured link falls back to SERVER_BASE_URL plus "webview".
            String link = fragment.settingsManager.getSettings().getWebviewLink();
            if (link != null && !link.isEmpty()) {
                webView.loadUrl(link);
            } else {
                webView.loadUrl(utils.Constants.SERVER_BASE_URL + "webview");
            }
            fragment.webViewLoaded = true;
        }
    }
}
