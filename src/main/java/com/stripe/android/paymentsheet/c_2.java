package com.stripe.android.paymentsheet;

import androidx.lifecycle.Observer;

import com.pritavan.ui.casts.CastDetailsActivity;

import java.util.List;

import ae.CastListAdapter;
import app.media.MediaItem;
import app.models.HomeResponse;

/**
 * The app's own observer, placed in this package by the shrinker; kind picks what it watches.
 * Kind 2: the titles of a cast member, which fill the member's list and its count.
 */
public final class c_2 implements Observer<Object> {
    public final int c;
    public final Object d;
    public final Object e;

    public c_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public void onChanged(Object value) {
        switch (c) {
            case 2: {
                CastDetailsActivity activity = (CastDetailsActivity) d;
                CastListAdapter adapter = (CastListAdapter) e;
                HomeResponse response = (HomeResponse) value;
                List<MediaItem> titles = response == null ? null : response.getData();
                adapter.setItems(titles);
                activity.creditsCount.setValue(String.valueOf(adapter.getItemCount()));
                return;
            }
            default:
                throw new IllegalArgumentException("No observer of kind " + c);
        }
    }
}
