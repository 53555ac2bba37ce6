package com.applovin.exoplayer2.a;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.player.stream.CastMenuItemListener;
import app.ui.listeners.DialogHost;

/**
 * The app's cast menu choices, c picks the screen: 2 an anime episode row (a the row's holder, b the
 * media sent to the device, d its remote client). The choice is queued under the same rules as the
 * other cast menus.
 */
public final class y_2 implements PopupMenu.OnMenuItemClickListener {
    public final int c;
    public final Object a;
    public final Object b;
    public final Object d;

    public y_2(int kind, Object a, Object b, Object d) {
        this.c = kind;
        this.a = a;
        this.b = b;
        this.d = d;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.c) {
            case 2: {
                DialogHost.EpisodeViewHolder holder = (DialogHost.EpisodeViewHolder) this.a;
                MediaInfo mediaInfo = (MediaInfo) this.b;
                return new CastMenuItemListener(holder.adapter.context, mediaInfo, (RemoteMediaClient) this.d,
                        mediaInfo.getContentId(), null, 1).onMenuItemClick(menuItem);
            }
            default:
                return false;
        }
    }
}
