package com.google.android.exoplayer2;

import android.os.Bundle;

/**
 * Stand-in for the bundleable type of the ExoPlayer library, which can't be used here as it is. A
 * Creator rebuilds an object from a Bundle.
 */
public interface Bundleable {
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
