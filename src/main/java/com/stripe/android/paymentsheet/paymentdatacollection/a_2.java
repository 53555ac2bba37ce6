package com.stripe.android.paymentsheet.paymentdatacollection;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.pritavan.R;

/**
 * The app's own observer, placed in this package by the shrinker; kind picks what it does.
 * Kind 4: the answer to a live channel's report; the report dialog closes and the user is told.
 */
public final class a_2 implements Observer<Object> {
    public final int c;
    public final Object d;
    public final Object e;

    public a_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public void onChanged(Object value) {
        switch (c) {
            case 4: {
                Context activity = (Context) d;
                Dialog dialog = (Dialog) e;
                // No answer yet (or a failed report) leaves the dialog open.
                if (value != null) {
                    dialog.dismiss();
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No observer of kind " + c);
        }
    }
}
