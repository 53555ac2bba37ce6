package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for the bubble seek bar widget, which can't be had here: a plain seek bar whose value
 * runs from 0 to 100 as a float. The listener (k_2, its methods renamed) hears a when the value
 * changes, b when the finger is lifted, and c after either.
 */
public class BubbleSeekBar extends SeekBar {
    private static final int STEPS = 1000;
    private static final float MAX = 100f;

    private k_2 listener;

    public interface k_2 {
        void a();

        void b();

        void c();
    }

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(STEPS);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.a();
                    listener.c();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.b();
                    listener.c();
                }
            }
        });
    }

    public void setOnProgressChangedListener(k_2 listener) {
        this.listener = listener;
    }

    public float getProgressFloat() {
        return MAX * getProgress() / STEPS;
    }

    // For tests: values outside the range are held at its ends.
    public void setProgress(float value) {
        float clamped = Math.max(0f, Math.min(MAX, value));
        setProgress(Math.round(clamped / MAX * STEPS));
    }
}
