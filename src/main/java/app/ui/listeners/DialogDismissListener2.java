/*
 * Dismisses a stored dialog when a view is clicked. kind, fixed at construction, picks one of the
 * cases 0 to 16 or the default, and each of them makes the same single dismiss call, so any kind
 * gives the same result.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    /**
     * No range check: values below 0 or above 16 go to the default, which dismisses too.
     */
    public final int kind;
    /**
     * Dismissed, not hidden, on each click.
     */
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    /**
     * The view argument is not read.
     */
    @Override
    public final void onClick(View view) {
        // Only one branch runs per click because each ends in break.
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
            // Covers every kind outside 0 to 16, so a new kind still closes the dialog without a
            // case of its own.
            default: {
                this.dialog.dismiss();
                break;
            }
        }
    }
}
