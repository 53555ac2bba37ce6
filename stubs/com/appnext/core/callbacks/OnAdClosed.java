// Stand-in for the Appnext SDK, which can't be had here: told that an ad was closed.
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
