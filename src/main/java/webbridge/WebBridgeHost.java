package webbridge;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vungle.warren.model.n_2;

import app.bridge.JavascriptBridge;
import app.bridge.LeftApplicationListener;
import app.bridge.LinkHandler;

/**
 * The web view an ad page runs in. The page's actions come in through JavascriptBridge (named
 * "Android" in the page) and go to the bridge listener with the ad's id; a link the page opens
 * leaves the app, which the listener also hears of ("open", "adLeftApplication").
 */
public class WebBridgeHost extends WebView implements JavascriptBridge.ActionListener {

    /** Told of every action of the page: (action, value, ad id). */
    public interface BridgeActionListener extends com.vungle.warren.c_2 {
    }

    public BridgeActionListener listener;
    public LinkHandler linkHandler;
    public String adId;

    public WebBridgeHost(Context context) {
        super(context);
        setUp();
    }

    public WebBridgeHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void setUp() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setSupportMultipleWindows(false);
        addJavascriptInterface(new JavascriptBridge(this), "Android");
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return openLink(request.getUrl());
            }
        });
    }

    /** Shows the ad page of adId; its actions go to listener from now on. */
    public void showAd(String adId, String url, BridgeActionListener listener) {
        this.adId = adId;
        this.listener = listener;
        loadUrl(url);
    }

    @Override
    public void actionClicked(String action) {
        BridgeActionListener listener = this.listener;
        if (listener != null) {
            listener.c("actionClicked", action, adId);
        }
    }

    /**
     * A web link opens in the browser, any other scheme in the app that handles it (a deep link);
     * either way the user leaves the app. A link nothing can open stays unhandled.
     */
    public boolean openLink(Uri uri) {
        String scheme = uri.getScheme();
        LinkHandler.LinkType type = "http".equals(scheme) || "https".equals(scheme)
                ? LinkHandler.LinkType.DEFAULT : LinkHandler.LinkType.DEEP_LINK;
        if (linkHandler != null) {
            linkHandler.handleLink(type);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        new LeftApplicationListener(listener, adId == null ? null : new n_2(adId)).a();
        return true;
    }
}
