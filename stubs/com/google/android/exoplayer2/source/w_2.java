package com.google.android.exoplayer2.source;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for a helper that sits in the ExoPlayer library's package, which can't be used here as
 * it is: points an intent at a link and starts an activity.
 */
public final class w_2 {
    private w_2() {
    }

    // The first commit passes the same intent twice: the link goes on the first, the second is
    // started.
    public static void c(String link, Intent intent, Context context, Intent toStart) {
        intent.setData(Uri.parse(link));
        context.startActivity(toStart);
    }
}
