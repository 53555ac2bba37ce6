package app.ui;

import android.app.Dialog;
import android.view.View;

import app.player.PlayerChoice;

/**
 * The VLC row of the players sheet, like VlcClick: the values name the stream (see PlayerChoice),
 * kind tells the screens' uses apart, and every kind opens the row's player with the stream and
 * hides the sheet.
 */
public final class StreamDialogAction implements View.OnClickListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Dialog dialog;
    public final int kind;

    public StreamDialogAction(Object owner, Object first, Object second, Object third, Dialog dialog, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PlayerChoice.open(view, dialog, owner, first, second, third);
    }
}
