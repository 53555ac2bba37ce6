// Stand-in for the Facebook SDK, which can't be had here: a profile picture request, whose callback
// one of the first commit's merged listeners implements.
package com.facebook.internal;

public final class ImageRequest {
    public interface Callback {
        void onCompleted(ImageResponse response);
    }
}
