// Stand-in for the Appodeal SDK, which can't be had here: errors is the list of what failed to
// start, empty here.
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {
    void onInitializationFinished(List<?> errors);
}
