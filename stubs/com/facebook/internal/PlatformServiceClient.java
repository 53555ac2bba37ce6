// Stand-in for the Facebook SDK, which can't be had here: its client of the Facebook app's service,
// whose completion listener one of the first commit's merged listeners implements.
package com.facebook.internal;

import android.os.Bundle;

public final class PlatformServiceClient {
    public interface CompletedListener {
        void completed(Bundle result);
    }
}
