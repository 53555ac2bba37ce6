// Stand-in for PayPal's sign-in SDK, which can't be had here: a step-up event. The first commit
// only casts to it and passes it on.
package com.paypal.android.platform.authsdk.stepup.ui;

public final class StepUpEvent {
}
