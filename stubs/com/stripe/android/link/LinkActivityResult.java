// Stand-in for the Stripe SDK, which can't be had here: the result of a Link screen. The first
// commit only casts to it and passes it on.
package com.stripe.android.link;

public final class LinkActivityResult {
}
