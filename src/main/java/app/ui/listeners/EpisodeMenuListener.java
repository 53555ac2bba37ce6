/*
 * Builds one of three bottom dialogs from the popup menu of an episode row, and forwards an earned
 * ad reward to a reward handler. Both callbacks read the same three fields, each casting holder
 * and item to its own types, so an instance only works for the callback it was built for. The
 * comments branch checks login, attaches a new comment adapter, loads comments on an io thread and
 * shows them on the main thread. The play branch observes resume data for as long as its dialog is
 * open, and the report branch shows a composed episode title, the poster and a report button.
 */
package app.ui.listeners;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;

import app.ui.RewardPresenter;
import comments.CommentAdapter;
import app.episodes.Episode;
import utils.MediaUtils;
import utils.SpacingItemDecoration;

/**
 * Popup menu handler for an anime episode row:
 * - "episode_comments" → show comments dialog
 * - "report_menu" → show report dialog
 * - "play_menu" → show mini play dialog
 *
 * Also passes a series episode back to its holder once the user earned an ad reward.
 */
public final class EpisodeMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, OnUserEarnedRewardListener {
    /**
     * As a menu listener, holder and item must be an DialogHost.EpisodeViewHolder and an
     * Episode. As a reward listener, they must be a RewardPresenter.RewardAdHandler and a
     * SeriesEpisode. Each callback casts to its own pair.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * Cast to Episode in both callbacks.
     */
    public final Object item;
    /**
     * Passed on to the download and play listeners and to startEpisode.
     */
    public final int position;

    public EpisodeMenuListener(RecyclerView.ViewHolder holder, Object item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The casts happen before the id is checked, so even an unrecognized item needs an
        // EpisodeViewHolder and an Episode.
        DialogHost.EpisodeViewHolder episodeHolder = (DialogHost.EpisodeViewHolder) holder;
        Episode episode = (Episode) item;
        int pos = position;
        int id = menuItem.getItemId();
        DialogHost adapter = episodeHolder.adapter;
        // Checked in order comments, play, report; any other id returns true, so the popup treats
        // the click as handled.
        if (id != R.id.episode_comments) {
            if (id != R.id.play_menu) {
                if (id != R.id.report_menu) {
                    return true;
                }
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams wp = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialog, 1, R.layout.dialog_report, false));
                com.amazon.device.ads.x_2.f(dialog, wp);
                wp.gravity = 80;
                wp.width = -1;
                wp.height = -1;
                EditText postEditText = dialog.findViewById(R.id.et_post);
                TextView title = dialog.findViewById(R.id.movietitle);
                ImageView poster = dialog.findViewById(R.id.image_movie_poster);
                // Example: title "Naruto", season "3", episode 7 named "Pilot" gives "Naruto :
                // S03E7 : Pilot"; a season of two or more characters such as "12" gets plain "S".
                String movieTitle = adapter.animeTitle + " : " + (adapter.seasonNumber != null && adapter.seasonNumber.length() > 1 ? "S" : "S0") + adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
                title.setText(movieTitle);
                MediaUtils.loadImage(adapter.context, poster, episode.getImage());
                View closeButton = dialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new CloseButtonListener(dialog, 1));
                View reportButton = dialog.findViewById(R.id.view_report);
                // The report button receives the composed title so the report names the exact
                // episode.
                reportButton.setOnClickListener(new ButtonClickHandler(episodeHolder, postEditText, movieTitle, dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(wp);
                View closeButton2 = dialog.findViewById(R.id.bt_close);
                androidx.appcompat.widget.p_2.k(dialog, 2, closeButton2, wp);
                return true;
            }
            Dialog dialog = new Dialog(adapter.context);
            WindowManager.LayoutParams wp = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialog, 1, R.layout.dialog_mini_play, false));
            com.amazon.device.ads.x_2.f(dialog, wp);
            wp.gravity = 80;
            wp.width = -1;
            wp.height = -1;
            TextView nextRlsDate = dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView animeOverview = dialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView ratingText = dialog.findViewById(R.id.view_movie_rating);
            ImageView nextCoverMedia = dialog.findViewById(R.id.next_cover_media);
            ProgressBar resumeProgressBar = dialog.findViewById(R.id.resume_progress_bar);
            TextView epResumeTitle = dialog.findViewById(R.id.epResumeTitle);
            TextView timeRemaining = dialog.findViewById(R.id.timeRemaning);
            LinearLayout resumePlayProgress = dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout resumeLinear = dialog.findViewById(R.id.resumeLinear);
            Button playButtonIcon = dialog.findViewById(R.id.PlayButtonIcon);
            ImageView episodeDownload = dialog.findViewById(R.id.episodeDownload);
            // Download and play both get the same holder, episode and row position.
            episodeDownload.setOnClickListener(new EpisodeClickListener(episodeHolder, episode, pos));
            playButtonIcon.setOnClickListener(new StreamOptionClickListener2(pos, 0, dialog, episode, episodeHolder));
            // getId() must not be null, or unboxing throws before the dialog is filled.
            int showId = episode.getId().intValue();
            LiveData downloadLive = adapter.animeRepository.getResumeById(showId);
            Context ctx = adapter.context;
            // The adapter's context must be an AnimeDetailsActivity; it is the lifecycle owner of
            // the observer.
            AnimeDetailsActivity activity = (AnimeDetailsActivity) ctx;
            DownloadProgressObserver observer = new DownloadProgressObserver(episodeHolder, episode, resumeProgressBar,
                    resumePlayProgress, timeRemaining, resumeLinear, 0);
            downloadLive.observe(activity, observer);
            // Removing the observer on dismiss stops it from updating views of a closed dialog
            // while the activity is still alive.
            dialog.setOnDismissListener(d -> downloadLive.removeObserver(observer));
            nextRlsDate.setText(episode.getName());
            // The rating text must parse as a float; it is halved for the star bar, so "8.4" shows
            // 4.2 stars while the label keeps "8.4".
            ratingBar.setRating(Float.parseFloat(episode.getRating()) / 2.0f);
            ratingText.setText(String.valueOf(episode.getRating()));
            epResumeTitle.setText(episode.getName());
            nextRlsDate.setText(episode.getName());
            animeOverview.setText(episode.getOverview());
            Glide.with(ctx).load(episode.getImage()).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(nextCoverMedia);
            View closeButton3 = dialog.findViewById(R.id.bt_close);
            androidx.appcompat.widget.p_2.k(dialog, 3, closeButton3, wp);
            return true;
        }
        // getUser() must return a user; only its id is checked, and a null id ends with a login
        // toast and no dialog.
        String userId = adapter.interstitialHelper.getUser().getId();
        Context ctx = adapter.context;
        if (userId == null) {
            Toast.makeText(ctx, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            return true;
        }
        Integer episodeId = episode.getId();
        // A new CommentAdapter replaces any earlier one on each open, and its listener is set to
        // the request built from this holder and episode id.
        adapter.adsHelper = new CommentAdapter();
        Dialog dialog = android.support.v4.media.a_2.e(ctx, 1, R.layout.dialog_comments, false);
        WindowManager.LayoutParams wp = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
        com.amazon.device.ads.x_2.f(dialog, wp);
        wp.width = -1;
        wp.height = -1;
        wp.gravity = 80;

        com.applovin.exoplayer2.a.c_2 req = new com.applovin.exoplayer2.a.c_2(7, episodeHolder, episodeId);
        adapter.adsHelper.listener = req;
        RecyclerView rvComments = dialog.findViewById(R.id.rv_comments);
        rvComments.setHasFixedSize(true);
        rvComments.setNestedScrollingEnabled(false);
        rvComments.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));
        // The decoration is given zero dp of spacing.
        rvComments.addItemDecoration(new SpacingItemDecoration(1, MediaUtils.dpToPx(ctx, 0)));
        TextView commentTotal = dialog.findViewById(R.id.comment_total);
        FloatingActionButton addCommentBtn = dialog.findViewById(R.id.add_comment_btn);
        EditText msgEditText = dialog.findViewById(R.id.comment_message);
        LinearLayout noCommentFound = dialog.findViewById(R.id.no_comment_found);
        int epId = episodeId.intValue();
        String authToken = adapter.settingsProvider.getSettings().token;
        // Comments are fetched on an io thread with the token from settings; CommentListObserver
        // fills the list, count, empty view and add-comment controls on the main thread.
        adapter.animeRepository.service.getEpisodeComments(epId, authToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentListObserver(episodeHolder,
                rvComments, noCommentFound, commentTotal, addCommentBtn, msgEditText, episodeId));
        dialog.show();
        dialog.getWindow().setAttributes(wp);
        // The close button only dismisses this dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(wp);
        return true;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The reward path casts holder to RewardAdHandler and item to Episode, then starts
        // playback at the stored position.
        RewardPresenter.RewardAdHandler holder2 = (RewardPresenter.RewardAdHandler) holder;
        Episode episode = (Episode) item;
        holder2.startEpisode(episode, position);
    }
}
