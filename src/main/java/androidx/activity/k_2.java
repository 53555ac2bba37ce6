package androidx.activity;

import android.view.View;

import feedback.FeedbackPanel;

/**
 * The app's own runnable, placed in this package by the shrinker; kind picks what it does.
 * Kind 14: a feedback panel whose message has faded is taken away (8 is View.GONE).
 */
public final class k_2 implements Runnable {
    public final Object d;
    public final int c;

    public k_2(Object target, int kind) {
        this.d = target;
        this.c = kind;
    }

    @Override
    public void run() {
        switch (c) {
            case 14:
                ((FeedbackPanel) d).binding.root.setVisibility(View.GONE);
                return;
            default:
                throw new IllegalArgumentException("No runnable of kind " + c);
        }
    }
}
