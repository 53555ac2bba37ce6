/*
 * Dismisses the dialog it was built with when the view is clicked. Every listed kind from 0 to 23
 * and the default branch make the same dismiss call, so the kind value does not change the result.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import app.ui.RewardPresenter;
import handlers.EpisodeHandler;
import app.main.ui.MainFragment;
import adhost.AdHostOwner;
import app.player.ads.LiveTvListAdapter;
import ads.callbacks.SerieSourcePresenter;
import lists.ListRemovalDialogs;
import userlists.SeriesRequestHandler;
import lists.WatchingHistoryDialogs;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Switched on in onClick, but every value, including negatives and values above 23, leads to
     * dismiss().
     */
    public final int kind;
    /**
     * dismiss() removes this dialog from its window rather than only hiding it as hide() would.
     */
    public final Dialog dialog;

    /**
     * The argument order is dialog first, then kind.
     */
    public DismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        switch (kind) {
            default:
                // The default branch takes any kind not listed, so no value leaves the dialog
                // open.
                dialog.dismiss();
                break;
            case 23:
                dialog.dismiss();
                break;
            case 22:
                dialog.dismiss();
                break;
            case 21:
                dialog.dismiss();
                break;
            case 20:
                dialog.dismiss();
                break;
            case 19:
                dialog.dismiss();
                break;
            case 18:
                dialog.dismiss();
                break;
            case 17:
                dialog.dismiss();
                break;
            case 16:
                dialog.dismiss();
                break;
            case 15:
                dialog.dismiss();
                break;
            case 14:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 0:
                dialog.dismiss();
                break;
        }
    }
}
