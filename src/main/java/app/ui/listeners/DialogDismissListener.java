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

/**
 * Every action value ends in dialog.dismiss(), including values with no case of their own, which
 * fall to default. The value only tells apart which caller created the listener. A new caller
 * needs no new case.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        // No case performs any step besides dismissing. Adding behaviour to one value affects only
        // the callers that pass that value.
        switch (action) {
            case 0:
                int i = AnimeDetailsActivity.INIT_MARKER;
                dialog.dismiss();
                break;

            case 1:
                int i2 = AnimeDetailsActivity.INIT_MARKER;
                dialog.dismiss();
                break;

            case 2:
                dialog.dismiss();
                break;

            case 3:
                int i3 = MainFragment.INIT_MARKER;
                dialog.dismiss();
                break;

            case 4:
                int i4 = MainFragment.INIT_MARKER;
                dialog.dismiss();
                break;

            case 5:
                int i5 = CommentClickHandler.Callbacks.INIT_MARKER;
                dialog.dismiss();
                break;

            case 6:
                int i6 = CommentClickHandler.Callbacks.INIT_MARKER;
                dialog.dismiss();
                break;

            case 7:
                dialog.dismiss();
                break;

            case 8:
                dialog.dismiss();
                break;

            case 9:
                int i7 = WatchingHistoryDialogs.WatchingHistoryDialogHandler.INIT_MARKER;
                dialog.dismiss();
                break;

            case 10:
                int i8 = ListRemovalDialogs.ListRemovalDialogHandler.INIT_MARKER;
                dialog.dismiss();
                break;

            case 11:
                int i9 = MovieDetailsPresenter.MovieDialogListener.INIT_MARKER;
                dialog.dismiss();
                break;

            case 12:
                dialog.dismiss();
                break;

            case 13:
                int i11 = MovieListAdapter.MovieViewHolder.INIT_MARKER;
                dialog.dismiss();
                break;

            case 14:
                int i12 = AdHostOwner.DefaultAdHost.INIT_MARKER;
                dialog.dismiss();
                break;

            case 15:
                dialog.dismiss();
                break;

            case 16:
                dialog.dismiss();
                break;

            case 17:
                int i13 = StreamingetailsActivity.INIT_MARKER;
                dialog.dismiss();
                break;

            case 18:
                int i14 = StreamingetailsActivity.INIT_MARKER;
                dialog.dismiss();
                break;

            case 19:
                int i15 = CommentsPresenter.CommentsDialogListener.INIT_MARKER;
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

            default:
                dialog.dismiss();
                break;
        }
    }
}
