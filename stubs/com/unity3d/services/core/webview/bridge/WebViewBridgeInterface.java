// Stand-in for the Unity Ads SDK, which can't be had here: what receives the messages its web view
// posts. The message and reply types are left open (Object), as the callers pass two different
// renamed web-message types for them.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

public interface WebViewBridgeInterface {
    void onHandleInvocation(WebView view, Object message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy) throws JSONException;

    void onHandleCallback(WebView view, Object message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy) throws JSONException;
}
