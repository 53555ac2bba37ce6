/*
 * Closes a dialog on click. The constructor stores a dialog and an int kind, and onClick switches
 * on kind, but each branch, cases 0 to 20 and the default, calls dismiss on that same dialog, so
 * the outcome is the same whatever kind holds.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class CategoryDismissListener implements View.OnClickListener {
    /**
     * Any int is accepted; negatives and values above 20 go to the default branch, which dismisses
     * as well.
     */
    public final int kind;
    /**
     * Closed with dismiss in every branch, which removes the dialog's window rather than only
     * making it invisible as hide does.
     */
    public final Dialog dialog;

    public CategoryDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    /**
     * Ignores the clicked view; only the stored dialog is acted on.
     */
    @Override
    public final void onClick(View view) {
        // Adding a new kind needs no case to close the dialog, since the default already does so.
        switch (kind) {
            case 0: {
                this.dialog.dismiss();
                break;
            }
            case 1: {
                this.dialog.dismiss();
                break;
            }
            case 2: {
                this.dialog.dismiss();
                break;
            }
            case 3: {
                this.dialog.dismiss();
                break;
            }
            case 4: {
                this.dialog.dismiss();
                break;
            }
            case 5: {
                this.dialog.dismiss();
                break;
            }
            case 6: {
                this.dialog.dismiss();
                break;
            }
            case 7: {
                this.dialog.dismiss();
                break;
            }
            case 8: {
                this.dialog.dismiss();
                break;
            }
            case 9: {
                this.dialog.dismiss();
                break;
            }
            case 10: {
                this.dialog.dismiss();
                break;
            }
            case 11: {
                this.dialog.dismiss();
                break;
            }
            case 12: {
                this.dialog.dismiss();
                break;
            }
            case 13: {
                this.dialog.dismiss();
                break;
            }
            case 14: {
                this.dialog.dismiss();
                break;
            }
            case 15: {
                this.dialog.dismiss();
                break;
            }
            case 16: {
                this.dialog.dismiss();
                break;
            }
            case 17: {
                this.dialog.dismiss();
                break;
            }
            case 18: {
                this.dialog.dismiss();
                break;
            }
            case 19: {
                this.dialog.dismiss();
                break;
            }
            case 20: {
                this.dialog.dismiss();
                break;
            }
            // Catches every kind outside 0 to 20.
            default: {
                this.dialog.dismiss();
                break;
            }
        }
    }
}
