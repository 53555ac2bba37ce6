// Stand-in for the resource ids of the Appodeal SDK, which can't be had here. The downloads
// screen finds its toolbar by the SDK's "toolbar" id; the merged resources give that name one
// id, the app's.
package com.appodeal.ads;

public final class R {
    public static final class id {
        public static final int toolbar = com.pritavan.R.id.toolbar;
    }
}
