// Stand-in for PayPal's sign-in SDK, which can't be had here: its step-up tracking model. The app
// never opens this part of the SDK; the first commit's merged listeners only reach the handlers
// below, and each keeps what it is handed.
package com.paypal.android.platform.authsdk.stepup.analytics;

import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;

public class StepUpAnalyticsViewModel {
    // What the last handler was handed.
    public Object last;

    public static void b(StepUpAnalyticsViewModel owner, StepUpEvent value) {
        owner.last = value;
    }
}
