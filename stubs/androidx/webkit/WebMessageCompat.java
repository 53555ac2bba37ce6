// Stand-in for androidx.webkit's web message, which isn't in the build: the data a page's script
// posted.
package androidx.webkit;

public class WebMessageCompat {
    private final String data;

    public WebMessageCompat(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
