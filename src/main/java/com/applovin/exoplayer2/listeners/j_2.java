/*
 * Captures a kind, a target and a flag. As a listener event, the kind picks a_2.Y for 0 and a_2.i
 * otherwise, with the same arguments. As an RxJava consumer, it turns an emitted download list
 * into id strings and updates the state of those downloads with the flag.
 */
package com.applovin.exoplayer2.listeners;

import engine.DownloadManager;

import downloaditems.DownloadItem;

import downloads.DownloadListFragment;
import app.download3.DownloadViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class j_2 implements com.applovin.exoplayer2.l.p_2.a_2, Consumer {
    public final int c;
    public final Object d;
    public final boolean e;

    public j_2(final int kind, final Object target, final boolean flag) {
        this.c = kind;
        this.d = target;
        this.e = flag;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.c) {
            case 0: {
                a_2.Y((b_2.a_2) this.d, this.e, (b_2) o);
                return;
            }
            default: {
                a_2.i((b_2.a_2) this.d, this.e, (b_2) o);
                return;
            }
        }
    }

    @Override
    public final void accept(final Object o) {
        final DownloadListFragment fragment = (DownloadListFragment) this.d;
        final List list = (List) o;
        final DownloadViewModel viewModel = fragment.viewModel;
        final DownloadItem[] items = (DownloadItem[]) list.toArray(new DownloadItem[0]);
        final DownloadManager downloadManager = viewModel.downloadManager;
        final String[] ids = new String[items.length];
        // Ids are built index for index, and a null item leaves a null slot, so [A, null, B] gives
        // [A's id, null, B's id]. An empty list passes an empty array.
        for (int index = 0; index < items.length; ++index) {
            final DownloadItem item = items[index];
            if (item != null) {
                ids[index] = item.id.toString();
            }
        }
        downloadManager.updateState(ids, this.e);
    }
}
