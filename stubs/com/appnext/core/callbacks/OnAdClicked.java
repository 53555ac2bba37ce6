// Stand-in for the Appnext SDK, which can't be had here: told that an ad was clicked.
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
