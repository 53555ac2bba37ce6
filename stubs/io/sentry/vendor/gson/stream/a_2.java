// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls (app.download2.ResultDispatcher):
// a JSON reader over one token, read as a double (o), a long (n) or an int (p); a token that is not
// that number throws NumberFormatException.
package io.sentry.vendor.gson.stream;

public class a_2 {
    protected final String token;

    public a_2(String token) {
        this.token = token == null ? "" : token.trim();
    }

    public Double o() {
        return Double.valueOf(token);
    }

    public Long n() {
        return Long.valueOf(token);
    }

    public Integer p() {
        return Integer.valueOf(token);
    }
}
