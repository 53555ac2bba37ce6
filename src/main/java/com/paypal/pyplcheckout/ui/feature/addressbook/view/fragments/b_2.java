package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.app.Dialog;
import android.view.View;

import app.media.MediaItem;
import app.ui.EpisodeAdapter;
import utils.MediaUtils;

/**
 * The app's player-choice clicks, c picks the screen: 2 the web caster option of an episode row's
 * player dialog (a the row's holder, b the episode, d the dialog), which sends the episode's link to
 * the web caster and closes the dialog.
 */
public final class b_2 implements View.OnClickListener {
    public final int c;
    public final Object a;
    public final Object b;
    public final Object d;

    public b_2(int kind, Object a, Object b, Object d) {
        this.c = kind;
        this.a = a;
        this.b = b;
        this.d = d;
    }

    @Override
    public void onClick(View view) {
        switch (this.c) {
            case 2: {
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) this.a;
                MediaItem item = (MediaItem) this.b;
                MediaUtils.openWebCaster(holder.outer.context, item, holder.outer.config, item.getLink());
                ((Dialog) this.d).hide();
                break;
            }
            default:
                break;
        }
    }
}
