/*
 * Dismisses the dialog it was built with when the attached view is clicked. The choice value picks
 * a switch branch, yet branches 0 to 21 and the default all make the same dismiss call, so any
 * choice, in range or not, ends the same way.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.settings.SettingsActivity;

import app.main.ui.MainFragment;
import app.player.stream.CommentsPresenter;

public final class DismissDialogSwitchListener implements View.OnClickListener {

    public final int choice;
    public final Dialog dialog;

    /**
     * Takes the dialog first and the choice second.
     */
    public DismissDialogSwitchListener(Dialog currentDialogBox, int typeValue) {


        this.choice = typeValue;
        this.dialog = currentDialogBox;
    }

    @Override
    public void onClick(View v) {

        int option = choice;
        Dialog dialogBox = dialog;

        // The switch reads the copied field once; since every arm dismisses, a new choice value
        // needs no new case to behave the same.
        switch (option) {

            case 0:

                dialogBox.dismiss();
                break;

            case 1:

                dialogBox.dismiss();
                break;

            case 2:
                dialogBox.dismiss();
                break;

            case 3:
                dialogBox.dismiss();
                break;
            case 4:


                dialogBox.dismiss();


                break;

            case 5:

                dialogBox.dismiss();
                break;

            case 6:

                dialogBox.dismiss();
                break;

            case 7:

                dialogBox.dismiss();
                break;

            case 8:
                dialogBox.dismiss();
                break;

            case 9:

                dialogBox.dismiss();

                break;

            case 10:

                dialogBox.dismiss();


                break;

            case 11:

                dialogBox.dismiss();


                break;

            case 12:

            // Value 12 falls through to the call it shares with 13.
            case 13:
                dialogBox.dismiss();

                break;

            case 14:

                dialogBox.dismiss();


                break;

            case 15:

            // Values 15 and 16 share one dismiss, as do 18 through 21 below.
            case 16:

                dialogBox.dismiss();

                break;

            case 17:

                dialogBox.dismiss();

                break;

            case 18:

            case 19:

            case 20:

            case 21:
                dialogBox.dismiss();

                break;


            // Every choice outside 0 to 21, including negatives, comes here and still dismisses.
            default:

                dialogBox.dismiss();


        }

    }
}
