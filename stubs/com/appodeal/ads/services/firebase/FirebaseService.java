// Stand-in for Appodeal's Firebase service, which can't be had here: a keeps the messaging token
// it is handed.
package com.appodeal.ads.services.firebase;

public final class FirebaseService {
    private String token;

    public static void a(FirebaseService service, String token) {
        service.token = token;
    }
}
