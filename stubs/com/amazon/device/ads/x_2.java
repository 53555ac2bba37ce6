// Not Amazon code: two of the app's own small helpers, which the first commit calls under the
// Amazon ads package name. The app makes no Amazon SDK call.
// f copies a dialog window's attributes into the layout params that the caller then adjusts and
// sets back; a gives the size shown beside a download's progress bar, its total.
package com.amazon.device.ads;

import android.app.Dialog;
import android.view.WindowManager;

import java.util.Objects;

public final class x_2 {
    private x_2() {
    }

    public static void f(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }

    public static long a(Object progress, long total) {
        Objects.requireNonNull(progress);
        return total;
    }
}
