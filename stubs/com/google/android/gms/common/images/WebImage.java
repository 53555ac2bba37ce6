package com.google.android.gms.common.images;

import android.net.Uri;

/**
 * Stand-in for the web image of Google Play services, which can't be had here: an image by its
 * link, as cast metadata carries it.
 */
public final class WebImage {
    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }
}
