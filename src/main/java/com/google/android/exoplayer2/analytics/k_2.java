package com.google.android.exoplayer2.analytics;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.media.MediaItem;
import app.player.stream.CastMenuItemListener;
import app.ui.CommentClickHandler;
import app.ui.EpisodeAdapter;

/**
 * The app's cast menu choices, c picks the screen: 2 an episode row of a genre list (a the row's
 * holder, b the media sent to the device, d its remote client). The choice is queued under the same
 * rules as the other cast menus. As the AdMob reward of a featured card (c 4: a the card, b the
 * title's type, d the title), the title opens on its screen.
 */
public final class k_2 implements PopupMenu.OnMenuItemClickListener, OnUserEarnedRewardListener {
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

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if (this.c == 4) {
            ((CommentClickHandler.Callbacks) this.a).openWithType((MediaItem) this.d, (String) this.b);
        }
    }
}
