// Stand-in for the part of androidx.webkit that the app's web-message listeners use; the library
// isn't in the build. The web view only posts messages to a listener through the library, so here
// none arrive.
package androidx.webkit;

import android.net.Uri;
import android.webkit.WebView;

public final class WebViewCompat {
    private WebViewCompat() {
    }

    /** Told of each message a page's script posts. */
    public interface WebMessageListener {
        void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame,
                           JavaScriptReplyProxy replyProxy);
    }
}
