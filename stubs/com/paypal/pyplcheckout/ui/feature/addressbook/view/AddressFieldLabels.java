// Stand-in for PayPal's checkout SDK, which can't be had here: the labels of an address form. The
// first commit only casts to it and passes it on.
package com.paypal.pyplcheckout.ui.feature.addressbook.view;

public final class AddressFieldLabels {
}
