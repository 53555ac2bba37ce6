/*
 * Click listener that dismisses the dialog it was built with. The type field selects a switch
 * branch, but every branch, 0 to 20 and the default, calls dismiss() and returns. The result on
 * click is therefore the same for any type value. dismiss() removes the dialog, whereas the
 * playback listeners in this package call hide().
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

import ads.callbacks.SerieSourcePresenter;

import app.ui.AnimeSourcePresenter;
import app.ui.CommentClickHandler;
import app.ui.EpisodeAdapter;


import genredialogs.EpisodeSourceDialogs;

public final class DetailsDismissListener implements View.OnClickListener {
    /**
     * Only used to choose a switch branch. Negative or larger values reach default, which does the
     * same thing.
     */
    public final int type;
    public final Dialog dialog;

    /**
     * The dialog is not checked, so a null dialog throws NullPointerException when clicked.
     */
    public DetailsDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        // Editing one case changes behaviour only for the callers that pass that type number. The
        // rest keep dismissing.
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
            case 17:
                dialog.dismiss();
                return;
            case 18:
                dialog.dismiss();
                return;
            case 19:
                dialog.dismiss();
                return;
            case 20:
                dialog.dismiss();
                return;
            // Catches every type above 20 and below 0.
            default:
                dialog.dismiss();
                return;
        }
    }
}
