// Stand-in for the Facebook SDK, which can't be had here: a cloud gaming request, whose callback
// the first commit's merged listeners implement.
package com.facebook.gamingservices.cloudgaming;

import com.facebook.GraphResponse;

public final class DaemonRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
