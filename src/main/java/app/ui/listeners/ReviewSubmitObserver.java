package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.media.MediaItem;
import reviews.ReviewResponse;

/**
 * Observateur dédié à la soumission d'un avis
 * et implémentant l'interface {@link j_2}
 */
public final class ReviewSubmitObserver implements Observer {
    /**
     * Body is empty; the argument is not kept.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }
    /*
        This is the variable used to pass the anime
        to this observer */
    public final MediaItem anime;
    /*
    This is the variable used to pass the dialog
    dismissed by this observer */
    public final Dialog dialog;
    /*
    This is the variable used to pass the activity
    notified by this observer */
    public final AnimeDetailsActivity activity;

    /**
     * All three are used without null checks in a(...), so none may be null.
     */
    public ReviewSubmitObserver(
    /*
    This is the parameter used to pass the activity
    notified by this observer */
            AnimeDetailsActivity activity,
            /*
    This is the parameter used to pass the dialog
    dismissed by this observer */
            Dialog dialog,
            /*
        This is the parameter used to pass the anime
        to this observer */
            MediaItem anime) {
        super();
        this.activity = activity;
        this.dialog = dialog;
        this.anime = anime;
    }
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(@NotNull Object ob) {
        // The cast throws ClassCastException unless the value is a ReviewResponse; the result
        // itself is not read further.
        ReviewResponse result = (ReviewResponse) ob;
        // The dialog is closed only on success; on error it stays open and details are not
        // reloaded.
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // Details are reloaded by the anime id before the activity refresh is called.
        activity.detailsViewModel.loadDetails(anime.getId());
        activity.refreshDetails();
    }

    /**
     * Shows the exception message as is; the dialog is left open.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        String reason = e.getMessage();
        Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
