/*
 * Dismiss-only click listener. Whatever type it was given, 0 to 16 or any other value that reaches
 * the default, the click dismisses the stored dialog and returns.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.settings.SettingsActivity;
import com.pritavan.ui.streaming.StreamingetailsActivity;

import app.ui.CommentClickHandler;


import adhost.AdHostOwner;

public final class SimpleDismissListener implements View.OnClickListener {
    /**
     * Selects among branches that all call dismiss(), so passing an unexpected number does not
     * change the outcome.
     */
    public final int type;
    /**
     * The same Dialog is dismissed on each click. A null dialog throws NullPointerException when
     * the listener runs.
     */
    public final Dialog dialog;

    public SimpleDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        // Giving one case different work would affect only callers that pass that type number,
        // while the other branches keep dismissing.
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            case 11:
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13:
                dialog.dismiss();
                return;
            case 14:
                dialog.dismiss();
                return;
            case 15:
                dialog.dismiss();
                return;
            case 16:
                dialog.dismiss();
                return;
            // Covers all types below 0 and above 16.
            default:
                dialog.dismiss();
                return;
        }
    }
}
