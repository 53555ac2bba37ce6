/*
 * Sends a rating for a media item built from four seek bars. The bar values go through
 * MediaUtils.computeRating; a media with a nonzero rating gets the rounded sum of new and current
 * score halved, one without gets the rounded new score. The request runs on a new thread and
 * reports on the main thread to ReviewSubmitObserver or RatingSubmitObserver, depending on which
 * case applied; with no auth token only a login-required message appears.
 */
package app.ui.listeners;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.view.View;

import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import utils.MediaUtils;
import app.media.MediaItem;

public final class RatingSubmitListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem anime;
    /**
     * Read in the order one to four and passed to computeRating with false as the last argument.
     */
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public RatingSubmitListener(AnimeDetailsActivity animeDetailsActivity, MediaItem media, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4, Dialog dialog) {
        this.activity = animeDetailsActivity;
        this.anime = media;
        this.seekBarOne = seekBar1;
        this.seekBarTwo = seekBar2;
        this.seekBarThree = seekBar3;
        this.seekBarFour = seekBar4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        MediaItem media = this.anime;
        Dialog dialog = this.dialog;
        // Only an exact 0.0 counts as unrated; any other value, even a tiny one, takes the
        // averaging path.
        if (media.getRating() != 0.0f) {
            // Averages the existing rating with the new one
            double currentRating = media.getRating();
            // The sum is rounded before halving. A computed 7.4 plus a current 8.0
            // rounds to 15, and 15 / 2 gives 7.5.
            double averageRating = Math.round(MediaUtils.computeRating(this.seekBarOne.getProgressFloat(), this.seekBarTwo.getProgressFloat(), this.seekBarThree.getProgressFloat(), this.seekBarFour.getProgressFloat(), false) + currentRating) / 2.0;
            // The score is computed before the token check; with a null token no request is made
            // and the dialog is left as is.
            if (animeDetailsActivity.authManager.getAuth().getToken() != null) {
                animeDetailsActivity.mediaRepository.service.addRating(media.getId(), averageRating, "anime").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReviewSubmitObserver(animeDetailsActivity, dialog, media));
            } else {
                MediaUtils.showMessage(
                    animeDetailsActivity,
                    animeDetailsActivity.getString(R.string.review_require_login));
            }
            return;
        }
        // The fresh score is rounded, so a computed 8.6 is sent as 9.0.
        double averageRating = Math.round(MediaUtils.computeRating(this.seekBarOne.getProgressFloat(), this.seekBarTwo.getProgressFloat(), this.seekBarThree.getProgressFloat(), this.seekBarFour.getProgressFloat(), false));
        if (animeDetailsActivity.authManager.getAuth().getToken() != null) {
            // Passes the dialog and media on to the observer, which receives the response.
            animeDetailsActivity.mediaRepository.service.addRating(media.getId(), averageRating, "anime").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSubmitObserver(animeDetailsActivity, dialog, media));
            return;
        }
        MediaUtils.showMessage(
            animeDetailsActivity,
            animeDetailsActivity.getString(R.string.review_require_login));
    }
}
