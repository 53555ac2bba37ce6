/*
 * Closes the given dialog when a view is clicked. The id chosen at construction selects a switch
 * branch, but every branch, from 0 to 16 and the default, makes the same dismiss call, so the id
 * never changes what happens.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.settings.SettingsActivity;

import app.main.ui.MainFragment;
import com.pritavan.ui.users.ProfileAdapter;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final int id;
    public final Dialog dialog;

    /**
     * The dialog comes first and the id second, the reverse of the field order.
     */
    public DismissDialogClickListener(Dialog currentDialog, int id) {
        this.id = id;
        this.dialog = currentDialog;
    }

    @Override
    public void onClick(View view) {

        int viewId = id;

        Dialog myDialog = dialog;

        // Negative or large ids fall to the default and still dismiss, so no id value is rejected.
        switch (viewId) {

            case 0:

                myDialog.dismiss();

                break;

            case 1:

            // Ids 1, 2 and 3 fall through to one shared dismiss.
            case 2:

            case 3:

                myDialog.dismiss();

                break;
            case 4:

                myDialog.dismiss();

                break;
            case 5:
                myDialog.dismiss();

                break;

            case 6:


                myDialog.dismiss();

                break;
            case 7:
                myDialog.dismiss();

                break;

            case 8:

                myDialog.dismiss();

                break;
            case 9:

                myDialog.dismiss();

                break;
            case 10:

                myDialog.dismiss();

                break;
            case 11:

                myDialog.dismiss();

                break;

            case 12:

                myDialog.dismiss();

                break;


            case 13:

                myDialog.dismiss();

                break;


            case 14:
                myDialog.dismiss();

                break;


            case 15:
                myDialog.dismiss();

                break;


            case 16:

                myDialog.dismiss();

                break;


            // Covers every id above 16 and below 0.
            default:

                myDialog.dismiss();
        }

    }
}
