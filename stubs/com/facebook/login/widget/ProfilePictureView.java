// Stand-in for the Facebook SDK, which can't be had here: its profile picture view. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.facebook.login.widget;

import com.facebook.internal.ImageResponse;

public class ProfilePictureView {
    // What the last handler was handed.
    public Object last;

    public static void a(ProfilePictureView owner, ImageResponse value) {
        owner.last = value;
    }
}
