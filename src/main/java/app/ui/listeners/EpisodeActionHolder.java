package app.ui.listeners;

import resolver.CastPlayerHelper;

/**
 * The resolver's answer for an anime episode row whose link is on another host. The row's play
 * path makes one with the answer's handling (the qualities offered in a dialog, which
 * StreamPickerListener case 1 then casts, offers to the players or plays); the player rows reach
 * the row back through it.
 */
public abstract class EpisodeActionHolder implements CastPlayerHelper.CastSourceCallback {
    public final DialogHost.EpisodeViewHolder holder;
    // The same row, under the names the player rows use.
    public final DialogHost.EpisodeViewHolder viewHolder;
    public final DialogHost.EpisodeViewHolder outer;

    protected EpisodeActionHolder(DialogHost.EpisodeViewHolder holder) {
        this.holder = holder;
        this.viewHolder = holder;
        this.outer = holder;
    }
}
