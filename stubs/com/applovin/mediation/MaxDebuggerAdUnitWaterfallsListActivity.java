// Stand-in for the AppLovin MAX SDK, which can't be had here: the SDK's own debugger screen, which
// the app never opens.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitWaterfallsListActivity extends Activity {
}
