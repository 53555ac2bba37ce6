package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;

/**
 * Click handler the shrinker merged from several screens; kind says which. 1, 5 and 11 are "go
 * premium" in an unlock sheet (anime details, a latest episode, a live channel): the settings
 * screen, where the plans are, opens and the sheet closes. 7 opens an anime card's details; 9
 * shares a title of the details screen.
 */
public final class e_2 implements View.OnClickListener {
    static final String SETTINGS = "com.pritavan.ui.settings.SettingsActivity";
    static final String ANIME_DETAILS = "com.pritavan.ui.animes.AnimeDetailsActivity";

    public final int kind;
    public final Object target;
    public final Object value;

    public e_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                Context context = ((RecyclerView.ViewHolder) target).itemView.getContext();
                Intent intent = new Intent().setClassName(context, ANIME_DETAILS);
                intent.putExtra("movie", (MediaItem) value);
                context.startActivity(intent);
                return;
            }
            case 9: {
                Activity activity = (Activity) target;
                MediaItem media = (MediaItem) value;
                String title = media.getTitle() != null ? media.getTitle() : media.getName();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, title);
                share.putExtra(Intent.EXTRA_TEXT, title + (media.getOverview() == null ? "" : "\n" + media.getOverview()));
                activity.startActivity(Intent.createChooser(share, title));
                return;
            }
            default: {
                Dialog dialog = (Dialog) value;
                Context context = dialog.getContext();
                context.startActivity(new Intent().setClassName(context, SETTINGS));
                dialog.dismiss();
            }
        }
    }
}
