/*
 * Dismisses a stored dialog on click; kind, given at construction, is switched over cases 0 to 11
 * and a default, and each branch makes the same dismiss call, so the value of kind does not change
 * the result.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class OptionDismissListener implements View.OnClickListener {
    /**
     * Any int is accepted; values outside 0 to 11 reach the default.
     */
    public final int kind;
    public final Dialog dialog;

    public OptionDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in break, so exactly one dismiss runs per click.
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
            // Also dismisses, so unlisted kinds behave like listed ones.
            default: {
                this.dialog.dismiss();
                break;
            }
        }
    }
}
