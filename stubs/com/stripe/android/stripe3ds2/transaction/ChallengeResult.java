// Stand-in for the Stripe SDK, which can't be had here: the result of a 3-D Secure challenge. The
// first commit only casts to it and passes it on.
package com.stripe.android.stripe3ds2.transaction;

public final class ChallengeResult {
}
