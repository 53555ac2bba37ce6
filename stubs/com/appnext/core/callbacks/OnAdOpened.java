// Stand-in for the Appnext SDK, which can't be had here: told that an ad is on screen.
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
