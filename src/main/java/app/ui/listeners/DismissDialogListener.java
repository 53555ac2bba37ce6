/*
 * A click listener that closes the dialog it was built with. Every branch of the switch on type,
 * default included, calls dismiss on that same dialog, so a click gives the same result for any
 * type value.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    /**
     * The dialog closed on click; it is never null-checked, so a null here throws only when the
     * view is clicked.
     */
    public final Dialog dialog;
    /**
     * Read only by the switch in onClick; any int is accepted, and values outside 0 to 19 fall to
     * default.
     */
    public final int type;

    public DismissDialogListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Case 6 casts to Dialog first, but the field is already a Dialog, so it behaves like
        // every other case.
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                ((Dialog) dialog).dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                dialog.dismiss();
                break;
            case 15:
                dialog.dismiss();
                break;
            case 16:
                dialog.dismiss();
                break;
            case 17:
                dialog.dismiss();
                break;
            case 18:
                dialog.dismiss();
                break;
            case 19:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
