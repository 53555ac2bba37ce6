// Stand-in for the BidMachine SDK, which can't be had here: told when an ad's load or show fails.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public interface AdProcessCallback {
    void onLoadFailed(BMError error);

    void onShowFailed(BMError error);
}
