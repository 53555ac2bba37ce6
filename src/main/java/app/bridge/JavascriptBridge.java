/*
 * Exposes performAction to JavaScript in a WebView; each call is logged and forwarded, string
 * unchanged, to the WebBridgeHost given at construction, which serves as the ActionListener.
 */
package app.bridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import webbridge.WebBridgeHost;

public final class JavascriptBridge {
    public final ActionListener actionListener;

    public interface ActionListener {
        void actionClicked(String str);
    }

    public JavascriptBridge(WebBridgeHost webView) {
        this.actionListener = webView;
    }

    @JavascriptInterface
    public void performAction(String str) {
        Log.d("JavascriptBridge", "actionClicked(" + str + ")");
        this.actionListener.actionClicked(str);
    }
}
