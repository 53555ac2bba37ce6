// Stand-in for PayPal's checkout SDK, which can't be had here: its one-shot LiveData. A value set
// on it is handed on once; the first commit's merged observers reach the two handlers below.
package com.paypal.pyplcheckout.ui.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    // Set by each new value, cleared when the value has been handed on.
    public boolean pending;
    // The value handed on last.
    public Object delivered;

    @Override
    public void setValue(T value) {
        pending = true;
        super.setValue(value);
    }

    /**
     * An observer's change: the value is handed on only the first time after it was set.
     */
    public static void a(SingleLiveEvent event, LifecycleOwner owner, Object value) {
        if (event.pending) {
            event.pending = false;
            event.delivered = value;
        }
    }

    /**
     * A source's change: the value is set on the event.
     */
    @SuppressWarnings("unchecked")
    public static void b(SingleLiveEvent event, Object value) {
        event.setValue(value);
    }
}
