// Stand-in for PayPal's checkout SDK, which can't be had here: its snapping carousel, of which the
// first commit's merged listeners implement the three listeners below.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public class SnappingRecyclerView {
    public interface OnSmoothScrollByListener {
        void onCompleted();
    }

    public interface OnViewDismissedListener {
        void onDismissed(View view, int position);
    }

    public interface OnViewSelectedListener {
        void onSelected(View view, int position);
    }
}
