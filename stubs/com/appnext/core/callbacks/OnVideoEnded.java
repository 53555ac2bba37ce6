// Stand-in for the Appnext SDK, which can't be had here: told that a video ad has played to its end.
package com.appnext.core.callbacks;

public interface OnVideoEnded {
    void videoEnded();
}
