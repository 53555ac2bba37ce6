// Stand-in for PayPal's checkout SDK, which can't be had here: the store of funding options. The
// first commit only casts to it and passes it on.
package com.paypal.pyplcheckout.data.daos.fundingoptions;

public final class FundingOptionsDao {
}
