// Stand-in for androidx.webkit's reply proxy, which isn't in the build: posts an answer back to
// the page's script.
package androidx.webkit;

public abstract class JavaScriptReplyProxy {
    public abstract void postMessage(String message);
}
