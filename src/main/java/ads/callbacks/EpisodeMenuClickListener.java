/*
 * Handles the per-episode popup menu on a series details screen. It opens one of three
 * bottom-anchored, full-screen dialogs. The report dialog builds a readable episode title and
 * hands it with the typed message to the submit handler. The mini-play dialog binds episode
 * details and watches the episode's resume LiveData while it is open. The comments dialog, shown
 * only to logged-in users, installs a fresh CommentAdapter on the presenter and loads the
 * episode's comments over RxJava into EpisodeCommentsObserver. All dialog state comes from the
 * presenter reached through the holder.
 */
package ads.callbacks;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritavan.R;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import comments.CommentAdapter;
import app.episodes.Episode;
import app.ui.listeners.CategoryDismissListener;
import app.ui.listeners.DownloadProgressObserver;
import app.ui.listeners.OptionDismissListener;
import player.DialogClickListener;
import reports.ClickActionListener2;
import utils.MediaUtils;
import utils.SpacingItemDecoration;

public final class EpisodeMenuClickListener implements PopupMenu.OnMenuItemClickListener {


    /**
     * Episode whose menu was opened; every dialog reads its id, name, image, rating or overview.
     */
    public final Episode media;

    /**
     * Adapter position of the episode, passed on to the play button handler.
     */
    public final int position;

    /**
     * Holder that reaches the presenter; it is also passed to the listeners the dialogs create.
     */
    public final SerieSourcePresenter.Holder holder;

    public EpisodeMenuClickListener(SerieSourcePresenter.Holder holder, Episode media, int position) {
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Episode itemMedia = media;

        int itemPosition = position;

        SerieSourcePresenter.Holder h0 = holder;

        // Menu ids are checked in order comments, play, report; an id that matches none of them
        // opens no dialog.
        int itemId = item.getItemId();
        SerieSourcePresenter presenter = h0.presenter;

        if (itemId != R.id.episode_comments) {
            if (itemId != R.id.play_menu) {
                if (itemId == R.id.report_menu) {
                    // Report dialog: the layout is inflated into a new Dialog on the presenter's
                    // context, which must be able to host a window.
                    Dialog reportDialog = new Dialog(presenter.context);
                    WindowManager.LayoutParams reportParams = androidx.appcompat.widget.q_2.c(0,
                            androidx.activity.j_2.d(reportDialog, 1, R.layout.dialog_report, false));
                    com.amazon.device.ads.x_2.f(reportDialog, reportParams);
                    // Width and height of -1 are MATCH_PARENT, so with BOTTOM gravity the dialog
                    // fills the screen.
                    reportParams.gravity = Gravity.BOTTOM;
                    reportParams.width = -1;
                    reportParams.height = -1;
                    EditText reportMessage = reportDialog.findViewById(R.id.et_post);
                    TextView movieTitle = reportDialog.findViewById(R.id.movietitle);
                    ImageView moviePoster = reportDialog.findViewById(R.id.image_movie_poster);
                    // A one-digit season is prefixed with "S0", so season 3 reads "S03" and
                    // season 12 reads "S12". Example title: "Name : S03E5 : Pilot".
                    String reportTitle = presenter.serieName + " : " + (presenter.seasonNumber != null && presenter.seasonNumber.length() > 1 ? "S" : "S0") + presenter.seasonNumber + "E" + itemMedia.getEpisodeNumber() + " : " + itemMedia.getName();
                    movieTitle.setText(reportTitle);

                    MediaUtils.loadImage(presenter.context, moviePoster, itemMedia.getImage());
                    // The close button only dismisses this dialog.
                    reportDialog.findViewById(R.id.bt_close).setOnClickListener(new OptionDismissListener(reportDialog, 6));
                    // The submit handler receives the message field, not its text, so it reads
                    // whatever the user typed at the moment of the tap, together with the title
                    // built above.
                    reportDialog.findViewById(R.id.view_report).setOnClickListener(new ClickActionListener2(h0, reportMessage, reportTitle, reportDialog, 4));
                    reportDialog.show();
                    // The layout params take effect only once setAttributes is called on the
                    // window, here after show().
                    reportDialog.getWindow().setAttributes(reportParams);
                    androidx.appcompat.widget.q_2.k(reportDialog, 15, reportDialog.findViewById(R.id.bt_close), reportParams);
                }

            } else {
                // Mini-play dialog: a bottom, full-screen sheet with the episode's details and
                // resume progress.
                Dialog dialog = new Dialog(presenter.context);
                WindowManager.LayoutParams playParams = androidx.appcompat.widget.q_2.c(0,
                        androidx.activity.j_2.d(dialog, 1, R.layout.dialog_mini_play, false));
                com.amazon.device.ads.x_2.f(dialog, playParams);
                playParams.gravity = Gravity.BOTTOM;
                playParams.width = -1;
                playParams.height = -1;
                TextView textRelasedDate = dialog.findViewById(R.id.text_view_video_next_release_date);
                TextView textOverview = dialog.findViewById(R.id.text_overview_label);
                AppCompatRatingBar txtMediaRating = dialog.findViewById(R.id.rating_bar);
                TextView textRatingNumber = dialog.findViewById(R.id.view_movie_rating);
                ImageView imageCover = dialog.findViewById(R.id.next_cover_media);
                ProgressBar resumeProgressView = dialog.findViewById(R.id.resume_progress_bar);


                TextView textTitle = dialog.findViewById(R.id.epResumeTitle);
                TextView textSeason = dialog.findViewById(R.id.mseason);

                TextView textView = dialog.findViewById(R.id.timeRemaning);

                LinearLayout linearLayout = dialog.findViewById(R.id.resumePlayProgress);
                LinearLayout linearLayout2 = dialog.findViewById(R.id.resumeLinear);
                Button btnPlayButton = dialog.findViewById(R.id.PlayButtonIcon);


                ImageView imageView = dialog.findViewById(R.id.episodeDownload);
                imageView.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(h0, 14));
                // The play button gets the episode, its position and the dialog, so the handler
                // can start playback and close this sheet.
                btnPlayButton.setOnClickListener(new DialogClickListener(h0, itemMedia, itemPosition, dialog, 1));

                int episodeid = itemMedia.getId();
                // LiveData of the saved resume state for this episode id, used to fill the
                // progress bar, remaining time and resume rows.
                LiveData presenterDownloadObserver = presenter.mediaRepository.getResumeByEpisode(episodeid);
                Context baseContext = presenter.context;
                // presenter.context must actually be a SerieDetailsActivity, or this cast throws
                // ClassCastException; the activity is the lifecycle owner for the observer.
                SerieDetailsActivity detailsActivity = (SerieDetailsActivity) baseContext;

                DownloadProgressObserver downloadProgressObserver = new DownloadProgressObserver(
                        h0, itemMedia, resumeProgressView,
                        linearLayout,
                        textView,
                        linearLayout2,
                        1
                );

                presenterDownloadObserver.observe(detailsActivity, downloadProgressObserver);
                // The observer is bound to the activity's lifecycle, not the dialog's, so without
                // removing it on dismiss it would keep writing into the views of a closed dialog
                // until the activity is destroyed.
                dialog.setOnDismissListener(d -> presenterDownloadObserver.removeObserver(downloadProgressObserver));
                textRelasedDate.setText(itemMedia.getName());
                // The rating string is on a 10-point scale and is halved for the star bar, so
                // "8.4" shows 4.2 stars; a non-numeric rating throws NumberFormatException, and a
                // null one throws NullPointerException.
                txtMediaRating.setRating(Float.parseFloat(itemMedia.getRating()) / 2);
                textRatingNumber.setText(String.valueOf(itemMedia.getRating()));
                textTitle.setText(itemMedia.getName());
                // seasonNumber is shown as stored; a null value prints "Seasons: null".
                textSeason.setText("Seasons: " + presenter.seasonNumber);
                textRelasedDate.setText(itemMedia.getName());
                textOverview.setText(itemMedia.getOverview());
                Glide.with(baseContext)
                        .load(itemMedia.getImage()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageCover);

                androidx.appcompat.widget.p_2.k(dialog, 15, dialog.findViewById(R.id.bt_close), playParams);
            }
        } else {
            //We allow comments when we are an Authenticated user.
            String token = presenter.authManager.getUserInfo().getToken();
            Context context = presenter.context;
            //Check If the user token is null then no login
            if (token != null) {
                Integer episodeId = itemMedia.getId();
                // Each opening replaces the presenter's comment adapter, so any list bound to an
                // earlier adapter no longer receives updates through presenter.commentAdapter.
                presenter.commentAdapter = new CommentAdapter();
                Dialog commentsDialog = android.support.v4.media.a_2.e(context, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams commentsParams = androidx.appcompat.widget.q_2.c(0, commentsDialog.getWindow());
                com.amazon.device.ads.x_2.f(commentsDialog, commentsParams);
                commentsParams.width = -1;
                commentsParams.height = -1;
                commentsParams.gravity = Gravity.BOTTOM;

                TextView totalComment = commentsDialog.findViewById(R.id.comment_total);
                FloatingActionButton btnAddComment = commentsDialog.findViewById(R.id.add_comment_btn);
                EditText etMessage = commentsDialog.findViewById(R.id.comment_message);
                LinearLayout btnNoComment = commentsDialog.findViewById(R.id.no_comment_found);
                RecyclerView commentsList = commentsDialog.findViewById(R.id.rv_comments);

                commentsList.setHasFixedSize(true);
                commentsList.setNestedScrollingEnabled(false);

                // Comments are listed vertically, top to bottom, with a zero-dp spacing decoration
                // between items.
                commentsList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                commentsList.addItemDecoration(new SpacingItemDecoration(1, MediaUtils.dpToPx(context, 0)));

                // The adapter's comment listener is created with the presenter and this episode's
                // id, so actions on a comment go to the right episode.
                presenter.commentAdapter.commentListener = new com.applovin.exoplayer2.a.c0_2(8, presenter, episodeId);

                int mediaid = episodeId;
                // The settings apiKey is sent as the request's key; the episode id selects whose
                // comments are fetched.
                String currentToken = presenter.settingsManager.getSettings().apiKey;
                // The request runs on the IO scheduler and results arrive on the main thread. The
                // observer fills the list and the empty-state view, sets the total and wires the
                // send button and message field for this episode.
                presenter.mediaRepository.service.getEpisodeComments(mediaid, currentToken)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EpisodeCommentsObserver(presenter, commentsList, btnNoComment, totalComment, btnAddComment, etMessage, episodeId));

                commentsDialog.show();
                commentsDialog.getWindow().setAttributes(commentsParams);

                // The close button dismisses the comments dialog.
                commentsDialog.findViewById(R.id.bt_close).setOnClickListener(new CategoryDismissListener(commentsDialog, 15));
                commentsDialog.show();
                commentsDialog.getWindow().setAttributes(commentsParams);
            } else {
                // With no token, no dialog is created and the presenter's comment adapter is left
                // unchanged.
                Toast.makeText(context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            }

        }
        // Returning true marks every menu click as consumed, including ids that matched no branch.
        return true;
    }
}
