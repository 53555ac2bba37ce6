// Stands in for the newer Material BottomSheetDragHandleView (Material 1.7+), which Material 1.2.1
// lacks: the handle at the top of a bottom sheet; a tap moves the sheet between collapsed and
// expanded. Only the members the app reads: c the sheet's behaviour, e whether the handle acts on
// it, f whether the sheet was expanded when last moved by the handle.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class BottomSheetDragHandleView extends ImageView {
    public BottomSheetBehavior<? extends View> c;
    public boolean e;
    public boolean f;

    public BottomSheetDragHandleView(Context context) {
        this(context, null);
    }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> toggle());
    }

    public void setBottomSheetBehavior(BottomSheetBehavior<? extends View> behavior) {
        c = behavior;
        e = behavior != null;
        f = behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    private void toggle() {
        if (!e) {
            return;
        }
        boolean expand = c.getState() != BottomSheetBehavior.STATE_EXPANDED;
        f = expand;
        c.setState(expand ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
    }
}
