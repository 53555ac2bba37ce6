package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of a sheet (a player chooser, the episode menu, an unlock sheet): the sheet
 * goes away. kind only tells which sheet it is.
 */
public final class CloseButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CloseButtonListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
