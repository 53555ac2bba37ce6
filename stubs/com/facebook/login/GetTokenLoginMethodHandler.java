// Stand-in for the Facebook SDK, which can't be had here: a login step through the Facebook app.
// The app never opens this part of the SDK; the first commit's merged listeners only reach the
// handlers below, and each keeps what it is handed.
package com.facebook.login;

import android.os.Bundle;

public class GetTokenLoginMethodHandler {
    // The last answer the Facebook app's service gave.
    public Bundle last;

    public static void b(GetTokenLoginMethodHandler owner, LoginClient.Request request, Bundle result) {
        owner.last = result;
    }
}
