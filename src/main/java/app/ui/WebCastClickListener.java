package app.ui;

import android.app.Dialog;
import android.view.View;

import app.player.PlayerChoice;

/**
 * A row of the players sheet, whichever screen built it: the row names the player, the values
 * name the stream (see PlayerChoice). kind tells the screens' uses apart; every kind opens the row's
 * player with the stream and hides the sheet.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Dialog dialog;
    public final int kind;

    public WebCastClickListener(Object owner, Object first, Object second, Dialog dialog, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
        this.kind = kind;
    }

    public WebCastClickListener(Object owner, Object first, Dialog dialog, int kind) {
        this(owner, first, null, dialog, kind);
    }

    /** The row of a quality list: the quality at index of the list. */
    public WebCastClickListener(int index, int kind, Dialog dialog, Object owner, Object media, Object qualities) {
        this(owner, media, qualities, dialog, kind);
        this.position = index;
    }

    private Integer position;

    @Override
    public void onClick(View view) {
        PlayerChoice.open(view, dialog, owner, position, first, second);
    }
}
