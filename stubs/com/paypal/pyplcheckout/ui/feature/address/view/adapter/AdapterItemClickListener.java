// Stand-in for PayPal's checkout SDK, which can't be had here: told which list item was clicked.
// The first commit's merged listeners implement it.
package com.paypal.pyplcheckout.ui.feature.address.view.adapter;

public interface AdapterItemClickListener {
    void onItemClicked(String item);
}
