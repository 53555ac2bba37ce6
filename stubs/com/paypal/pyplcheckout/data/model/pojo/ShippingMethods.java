// Stand-in for PayPal's checkout SDK, which can't be had here: the shipping methods of an order.
// The first commit only casts to it and passes it on.
package com.paypal.pyplcheckout.data.model.pojo;

public final class ShippingMethods {
}
