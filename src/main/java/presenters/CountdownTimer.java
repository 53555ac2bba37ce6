package presenters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritavan.R;

import app.models.Settings;
import app.player.stream.CommentsPresenter;
import media.AnimeItem;
import settings.AppSettings;

/**
 * The web ad page a title of the continue-watching list shows for ten seconds before it plays:
 * the page (the settings' web view link, else the backend's "webview") loads on the first tick,
 * and when the time is up the sheet closes and the title opens.
 */
public final class CountdownTimer extends CountDownTimer {
    public final CommentsPresenter.CommentsDialogListener listener;
    public final Dialog dialog;
    public final AnimeItem anime;
    public boolean pageLoaded;

    public CountdownTimer(CommentsPresenter.CommentsDialogListener listener, Dialog dialog, AnimeItem anime) {
        super(10000, 1000);
        this.listener = listener;
        this.dialog = dialog;
        this.anime = anime;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onTick(long millisUntilFinished) {
        if (pageLoaded) {
            return;
        }
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        Settings settings = listener.presenter.settings.getSettings();
        String link = !TextUtils.isEmpty(settings.getWebviewLink()) ? settings.getWebviewLink() : settings.getWebviewAdsUrl();
        webView.loadUrl(TextUtils.isEmpty(link) ? AppSettings.baseUrl + "webview" : link);
        pageLoaded = true;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        listener.presenter.countdown = null;
        listener.openPlayer(anime);
    }
}
