package com.stripe.android.paymentsheet.viewmodels;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.pritavan.R;

/**
 * The app's own observer, placed in this package by the shrinker; kind picks what it does.
 * Kind 2 (or the kind a subclass names): the answer to a report (here an anime's); the report
 * dialog closes and the user is told.
 */
public class a_2 implements Observer<Object> {
    public final int c;
    public final Object d;
    public final Object e;
    /** The kind that is a report's answer. */
    final int reportKind;

    public a_2(int kind, Object target, Object value) {
        this(kind, target, value, 2);
    }

    protected a_2(int kind, Object target, Object value, int reportKind) {
        this.c = kind;
        this.d = target;
        this.e = value;
        this.reportKind = reportKind;
    }

    @Override
    public void onChanged(Object value) {
        if (c != reportKind) {
            throw new IllegalArgumentException("No observer of kind " + c);
        }
        Context activity = (Context) d;
        Dialog dialog = (Dialog) e;
        // No answer yet (or a failed report) leaves the dialog open.
        if (value != null) {
            dialog.dismiss();
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
        }
    }
}
