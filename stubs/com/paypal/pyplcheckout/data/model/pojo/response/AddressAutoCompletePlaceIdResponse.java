// Stand-in for PayPal's checkout SDK, which can't be had here: an address look-up answer. The first
// commit only casts to it and passes it on.
package com.paypal.pyplcheckout.data.model.pojo.response;

public final class AddressAutoCompletePlaceIdResponse {
}
