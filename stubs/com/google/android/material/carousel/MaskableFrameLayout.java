// Stands in for the newer Material MaskableFrameLayout (carousel, Material 1.7+), which Material
// 1.2.1 lacks: a FrameLayout whose children are drawn clipped to a mask rectangle. Only the members
// the app calls, and CanvasOperation, which newer Material keeps in CanvasCompat.
package com.google.android.material.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {

    /** One drawing step run on a canvas that is already clipped. */
    public interface CanvasOperation {
        void run(Canvas canvas);
    }

    private final RectF maskRect = new RectF();
    private boolean masked;

    public MaskableFrameLayout(Context context) {
        super(context);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Children are drawn only inside this rectangle, in this view's coordinates. */
    public void setMaskRectF(RectF rect) {
        maskRect.set(rect);
        masked = true;
        invalidate();
    }

    public RectF getMaskRectF() {
        return masked ? new RectF(maskRect) : new RectF(0, 0, getWidth(), getHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!masked) {
            super.dispatchDraw(canvas);
            return;
        }
        int saved = canvas.save();
        canvas.clipRect(maskRect);
        a(this, canvas);
        canvas.restoreToCount(saved);
    }

    /** Draws the layout's children on the canvas as it is (the clipped step of dispatchDraw). */
    public static void a(MaskableFrameLayout layout, Canvas canvas) {
        layout.drawChildren(canvas);
    }

    private void drawChildren(Canvas canvas) {
        super.dispatchDraw(canvas);
    }
}
