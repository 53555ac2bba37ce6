// Stand-in for the Facebook SDK, which can't be had here: its feature checks, whose callback one of
// the first commit's merged listeners implements.
package com.facebook.internal;

public final class FeatureManager {
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
