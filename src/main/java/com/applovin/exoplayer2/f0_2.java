package com.applovin.exoplayer2;

import androidx.annotation.NonNull;

import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pritavan.R;

import io.reactivex.functions.Predicate;

/**
 * The app's small callbacks that take no target; c picks which: 22 the downloads view model's
 * status filters (they keep every download), 24 the downloads tabs' titles, 27 an Appnext
 * rewarded video's end (nothing to do).
 */
public final class f0_2 implements Predicate, TabLayoutMediator.TabConfigurationStrategy, OnVideoEnded {
    public final int c;

    public f0_2(int kind) {
        this.c = kind;
    }

    @Override
    public boolean test(Object item) {
        return true;
    }

    /** Tab 0 lists every download, tab 1 the running ones, tab 2 the finished ones. */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText(R.string.downloads_tab_all);
        } else if (position == 1) {
            tab.setText(R.string.downloads_tab_running);
        } else {
            tab.setText(R.string.downloads_tab_done);
        }
    }

    @Override
    public void videoEnded() {
    }
}
