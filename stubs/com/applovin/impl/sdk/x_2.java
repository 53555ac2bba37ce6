// Stand-in for the AppLovin SDK's internal logger, which can't be had here: b writes a debug line
// under the tag.
package com.applovin.impl.sdk;

import android.util.Log;

public class x_2 {
    public void b(String tag, String message) {
        Log.d(tag, message);
    }
}
