// Stand-in for the Sentry SDK, whose shrunk names the app's dispatcher calls (app.download2.ResultDispatcher):
// the reader of an event's JSON. m reads the token as a Boolean and z as a String (the dispatchers
// com.applovin.exoplayer2.a.k_2 and com.appodeal.ads.unified.tasks.CallbackDispatcher hand these on).
package io.sentry;

public class l0_2 extends io.sentry.vendor.gson.stream.a_2 {
    public l0_2(String token) {
        super(token);
    }

    public Boolean m() {
        return Boolean.valueOf(token);
    }

    public String z() {
        return token;
    }
}
