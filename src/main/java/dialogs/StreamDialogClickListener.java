package dialogs;

import android.app.Dialog;
import android.view.View;

import app.player.PlayerChoice;

/**
 * The web caster row of an episode's players sheet: the episode's link at which goes to the web
 * caster app, then the sheet hides. kind only tells which sheet it is.
 */
public final class StreamDialogClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object episode;
    public final int which;
    public final Dialog dialog;
    public final int kind;

    public StreamDialogClickListener(Object holder, Object episode, int which, Dialog dialog, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.which = which;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PlayerChoice.open(view, dialog, episode, which);
    }
}
