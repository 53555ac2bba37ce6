package androidx.activity;

import feedback.FeedbackPanel;

/**
 * The app's own runnable, placed in this package by the shrinker; kind picks what it does.
 * Kind 10: a feedback panel's message fades out.
 */
public final class m_2 implements Runnable {
    public final Object d;
    public final int c;

    public m_2(Object target, int kind) {
        this.d = target;
        this.c = kind;
    }

    @Override
    public void run() {
        switch (c) {
            case 10:
                ((FeedbackPanel) d).binding.messageView.animate().alpha(0f).setDuration(400).start();
                return;
            default:
                throw new IllegalArgumentException("No runnable of kind " + c);
        }
    }
}
