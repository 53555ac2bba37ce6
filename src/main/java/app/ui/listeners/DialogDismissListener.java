/*
 * Click listener that dismisses the dialog it was built with. The action code is stored and
 * switched on, but every case, 0 through 22 and the default, does the same thing, so the code does
 * not change the result. For example, action 7 and action 99 both just dismiss.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.streaming.StreamingetailsActivity;

import adhost.AdHostOwner;
import lists.ListRemovalDialogs;
import movies.MovieDetailsPresenter;
import lists.WatchingHistoryDialogs;
import app.main.ui.MainFragment;
import app.player.ads.MovieListAdapter;
import app.player.stream.CommentsPresenter;
import app.ui.CommentClickHandler;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Any int is accepted; values outside 0 to 22 fall to the default branch, which also
     * dismisses.
     */
    public final int action;
    /**
     * The dialog this listener closes; a null dialog would throw on the first click.
     */
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        // Adding behaviour for one action means changing only its case; the others keep plain
        // dismissal.
        switch (action) {
            case 0:
                // dismiss() removes the dialog from the screen rather than only hiding it.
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
                dialog.dismiss();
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

            case 20:
                dialog.dismiss();
                break;

            case 21:
                dialog.dismiss();
                break;

            case 22:
                dialog.dismiss();
                break;

            // Covers negative codes and any code above 22.
            default:
                dialog.dismiss();
                break;
        }
    }
}
