// Stand-in for the AppLovin SDK's internal debugger screens, which can't be had here: d sets up
// the waterfalls screen of an ad unit. The app never opens the debugger, so there is nothing to
// show in it.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public class d_2 {
    public static void d(a_2 adUnit, o_2 sdk, MaxDebuggerAdUnitWaterfallsListActivity activity) {
    }
}
