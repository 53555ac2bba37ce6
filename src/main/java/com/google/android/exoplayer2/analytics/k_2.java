package com.google.android.exoplayer2.analytics;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.player.stream.CastMenuItemListener;
import app.ui.EpisodeAdapter;

/**
 * The app's cast menu choices, c picks the screen: 2 an episode row of a genre list (a the row's
 * holder, b the media sent to the device, d its remote client). The choice is queued under the same
 * rules as the other cast menus.
 */
public final class k_2 implements PopupMenu.OnMenuItemClickListener {
    public final int c;
    public final Object a;
    public final Object b;
    public final Object d;

    public k_2(int kind, Object a, Object b, Object d) {
        this.c = kind;
        this.a = a;
        this.b = b;
        this.d = d;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.c) {
            case 2: {
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) this.a;
                MediaInfo mediaInfo = (MediaInfo) this.b;
                return new CastMenuItemListener(holder.outer.context, mediaInfo, (RemoteMediaClient) this.d,
                        mediaInfo.getContentId(), null, 1).onMenuItemClick(menuItem);
            }
            default:
                return false;
        }
    }
}
