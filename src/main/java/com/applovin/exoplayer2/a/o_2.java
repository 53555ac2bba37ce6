package com.applovin.exoplayer2.a;

import com.pritavan.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.functions.Action;
import data.repository;
import media.MediaEntry;

/**
 * The app's own background step, placed in this package by the shrinker; kind picks what it does.
 * Kind 12: the series screen puts the serie on the local list. Kind 9: a serie is taken off it.
 * Kind 11: the anime screen takes the anime off the local list.
 * Kind 8 (a menu listener): a download row's menu item goes to the row's listener.
 */
public final class o_2 implements Action, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final int c;
    public final Object d;
    public final Object e;

    public o_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public boolean onMenuItemClick(android.view.MenuItem menuItem) {
        if (c != 8) {
            throw new IllegalArgumentException("No menu step of kind " + c);
        }
        downloads.DownloadListAdapter.DownloadItemHolder holder = (downloads.DownloadListAdapter.DownloadItemHolder) d;
        if (holder.listener == null || holder.item == null) {
            return false;
        }
        holder.listener.onItemMenuClicked(menuItem.getItemId(), holder.item);
        return true;
    }

    @Override
    public void run() {
        switch (c) {
            case 9:
            case 11:
                ((repository) d).remove((MediaEntry) e);
                return;
            case 12:
                ((SerieDetailViewModel) d).repository.persist((MediaEntry) e);
                return;
            default:
                throw new IllegalArgumentException("No step of kind " + c);
        }
    }
}
