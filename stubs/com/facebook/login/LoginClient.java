// Stand-in for the Facebook SDK, which can't be had here: its login client. The first commit only
// casts to its request and result and implements its completion listener.
package com.facebook.login;

public final class LoginClient {
    public static final class Request {
    }

    public static final class Result {
    }

    public interface OnCompletedListener {
        void onCompleted(Result result);
    }
}
