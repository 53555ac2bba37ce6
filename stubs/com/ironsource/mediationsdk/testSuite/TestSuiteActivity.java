// Stand-in for the IronSource SDK's test suite screen, which can't be had here. The app never opens
// it, so its queued task does nothing.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
    public static void d(TestSuiteActivity activity) {
    }
}
