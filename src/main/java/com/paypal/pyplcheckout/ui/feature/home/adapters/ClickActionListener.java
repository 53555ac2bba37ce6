/*
 * Serves as one shared click handler for many unrelated screens. Each instance holds an integer
 * kind plus a target and an argument, and onClick switches on kind, casts those two objects to the
 * types that case expects and acts on them. The cases open detail or settings screens, start
 * RxJava loads on the io scheduler with results observed on the Android main thread, build
 * full-size bottom-anchored dialogs with more listeners wired in, or decide whether a live TV item
 * may play. Kind, target and argument must match when the listener is built, because a mismatch
 * fails only at click time with a ClassCastException.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.j_2;
import androidx.appcompat.widget.p_2;
import androidx.appcompat.widget.q_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.device.ads.x_2;
import com.applovin.exoplayer2.listeners.c0_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.utils.PYPLCheckoutUtils;
import com.stripe.android.view.ShippingMethodAdapter;
import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.casts.CastDetailsActivity;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.settings.SettingsActivity;

import app.main.ui.MultiActionClickListener;
import app.player.ads.LiveTvListAdapter;
import app.ui.CommentClickHandler;
import app.ui.EpisodeAdapter;
import app.ui.MediaAdapter3;
import app.ui.SerieOpenObserver;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.SimpleDismissListener;

import profile.TwitterProfile;
import app.featured.CommentItem;
import comments.CommentAdapter;
import commentviews.CommentsObserver;
import episodes.EpisodeItem;
import handlers.EpisodeHandler;
import library.CastSubscriber;
import lists.ListRemovalDialogs;
import userlists.SeriesRequestHandler;
import lists.WatchingHistoryDialogs;
import managers.AdHelper;
import settings.AppSettings;

import media.MediaEntry;
import app.media.MediaItem;
import utils.MediaUtils;
import utils.NetworkUtils;
import utils.SpacingItemDecoration;
import utils.ToastUtils;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; values 0 through 13 have their own case, and every other
     * value, negative ones included, reaches the default trailer case.
     */
    public final int kind;
    /**
     * The object the chosen case acts on; its runtime type must match the cast in that case, for
     * example an AnimeDetailsActivity for kind 3.
     */
    public final Object target;
    /**
     * Second, case-specific value, such as the MediaItem to open or the Dialog to dismiss; kind 1
     * is the exception, taking its PYPLCheckoutUtils here while the event code goes in target.
     */
    public final Object argument;

    public ClickActionListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Dispatches the click to the handler selected by kind.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // Kinds 0 to 2 forward the clicked view, together with target and argument, to a
            // static method on another class and add no logic of their own.
            case 0:
                NativeAddCardViewHolder.c((NativeAddCardViewHolder) target, (CardUiModel.AddCardUiModel.Native) argument, view);
                return;
            case 1:
                PYPLCheckoutUtils.f((PEnums.EventCode) target, (PYPLCheckoutUtils) argument, view);
                return;
            case 2:
                ShippingMethodAdapter.c((ShippingMethodAdapter) target, (ShippingMethodAdapter.ShippingMethodViewHolder) argument, view);
                return;
            case 3:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                // Opens the item with the activity's settings manager and the fixed type string
                // "anime".
                MediaUtils.openMedia(animeDetailsActivity, (MediaItem) argument, animeDetailsActivity.settingsManager, "anime");
                return;
            case 4:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) target;
                TwitterProfile twitterProfile = (TwitterProfile) argument;
                if (twitterProfile.getTwitterHandle() != null) {
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/" + twitterProfile.getTwitterHandle())));
                } else {
                    Toast.makeText(castDetailsActivity, "No Twitter Found", Toast.LENGTH_SHORT).show();
                }
                return;
            case 5:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) target;
                Dialog dialog = (Dialog) argument;
                EpisodeAdapter episodeAdapter = episodeViewHolder.adapter;
                // Starts the settings screen from the adapter's context first, then dismisses the
                // dialog passed as argument.
                episodeAdapter.context.startActivity(new Intent(episodeAdapter.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            case 6:
                CommentClickHandler.Callbacks callbacks = (CommentClickHandler.Callbacks) target;
                CommentItem commentItem = (CommentItem) argument;
                CommentClickHandler commentClickHandler = callbacks.handler;
                // Loads by the comment item's id converted to a string; the work runs on the io
                // scheduler and SerieOpenObserver receives the result on the main thread along
                // with the callbacks object.
                commentClickHandler.repository.load(String.valueOf(commentItem.getItemId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieOpenObserver(callbacks));
                return;
            case 7:
                MediaAdapter3.ViewHolder viewHolder = (MediaAdapter3.ViewHolder) target;
                MediaItem mediaItem = (MediaItem) argument;
                MediaAdapter3 mediaAdapter3 = viewHolder.outer;
                Intent intent = new Intent(mediaAdapter3.context, SerieDetailsActivity.class);
                // The whole MediaItem goes under the "movie" extra, so the series screen must read
                // it from that key.
                intent.putExtra("movie", mediaItem);
                mediaAdapter3.context.startActivity(intent);
                return;
            case 8:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                MediaItem mediaItem2 = (MediaItem) argument;
                // Only a non-null access token opens the comments dialog; without one a login
                // snackbar is shown instead.
                if (movieDetailsActivity.authManager.getAuth().getAccessToken() != null) {
                    String id = mediaItem2.getId();
                    // A new adapter replaces any earlier one each time the dialog opens, which is
                    // why its listener is set again further down.
                    movieDetailsActivity.commentsAdapter = new CommentAdapter();
                    Dialog dialog2 = new Dialog(movieDetailsActivity);
                    // Feature id 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar; it
                    // also cannot be cancelled by back press or an outside touch.
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.dialog_comments);
                    dialog2.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = q_2.c(0, dialog2.getWindow());
                    x_2.f(dialog2, layoutParams);
                    // -1 is MATCH_PARENT in both directions and gravity 80 is Gravity.BOTTOM, so
                    // the dialog fills the window anchored at the bottom once these parameters are
                    // applied after show.
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    layoutParams.gravity = 80;
                    RecyclerView recyclerView = (RecyclerView) dialog2.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    // Orientation 1 is vertical, and the list is not reversed.
                    recyclerView.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 1, false));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(1, MediaUtils.dpToPx(movieDetailsActivity, 0)));
                    TextView textView = (TextView) dialog2.findViewById(R.id.comment_total);
                    FloatingActionButton floatingActionButton = (FloatingActionButton) dialog2.findViewById(R.id.add_comment_btn);
                    EditText editText = (EditText) dialog2.findViewById(R.id.comment_message);
                    LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.no_comment_found);
                    // The adapter's listener gets kind 7 with the activity and the media id, the
                    // same id used for loading below.
                    movieDetailsActivity.commentsAdapter.listener = new c0_2(7, movieDetailsActivity, id);
                    // Integer.parseInt throws NumberFormatException if the media id is not a
                    // decimal integer, and this happens before the dialog is shown.
                    movieDetailsActivity.viewModel.loadComments(Integer.parseInt(id));
                    // The observer is bound to the activity's lifecycle and is handed the list,
                    // the empty-state layout, the count text, the add button, the input field and
                    // the id.
                    movieDetailsActivity.viewModel.comments.observe(movieDetailsActivity, new CommentsObserver(movieDetailsActivity, recyclerView, linearLayout, textView, floatingActionButton, editText, id));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog2, 7));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams);
                } else {
                    // An empty message with duration 0, which is Snackbar.LENGTH_LONG; the default
                    // view is made transparent and unpadded so the inflated login layout added at
                    // index 0 supplies all visible content.
                    Snackbar snackbar = Snackbar.make(movieDetailsActivity.binding.rootLayout, "", 0);
                    View inflate = movieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, (ViewGroup) null);
                    View view2 = snackbar.getView();
                    view2.setBackgroundColor(0);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) view2;
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    // The tv_undo view gets a DispatchClickListener of kind 10 holding the
                    // activity and this snackbar.
                    inflate.findViewById(R.id.tv_undo).setOnClickListener(new DispatchClickListener(10, movieDetailsActivity, snackbar));
                    snackbarLayout.addView(inflate, 0);
                    snackbar.show();
                }
                return;
            case 9:
                EpisodeHandler.EpisodeClickHandler episodeClickHandler = (EpisodeHandler.EpisodeClickHandler) target;
                EpisodeItem episodeItem = (EpisodeItem) argument;
                EpisodeHandler episodeHandler = episodeClickHandler.handler;
                // Opens the episode's link with the handler's context and its settings and auth
                // managers; null and false fill the last two parameters.
                MediaUtils.openEpisode(episodeHandler.context, episodeItem.getLink(), episodeHandler.settingsManager, episodeHandler.authManager, null, false);
                return;
            case 10:
                WatchingHistoryDialogs.WatchingHistoryDialogHandler watchingHistoryDialogHandler = (WatchingHistoryDialogs.WatchingHistoryDialogHandler) target;
                MediaItem mediaItem3 = (MediaItem) argument;
                WatchingHistoryDialogs watchingHistoryDialogs = watchingHistoryDialogHandler.dialogs;
                Dialog dialog3 = new Dialog(watchingHistoryDialogs.context);
                WindowManager.LayoutParams createWindow = q_2.c(0, j_2.d(dialog3, 1, R.layout.dialog_remove_movie_from_history, false));
                x_2.f(dialog3, createWindow);
                // Uses the same bottom-anchored, match-parent sizing as the comments dialog in
                // kind 8.
                createWindow.gravity = 80;
                createWindow.width = -1;
                createWindow.height = -1;
                TextView textView2 = (TextView) dialog3.findViewById(R.id.movietitle);
                TextView textView3 = (TextView) dialog3.findViewById(R.id.text_overview_label);
                textView2.setText(mediaItem3.getName());
                // The message joins the confirm text, a space, the item's name and the
                // from-history text, with no space added before the last part.
                textView3.setText(watchingHistoryDialogs.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + mediaItem3.getName() + watchingHistoryDialogs.context.getString(R.string.from_history));
                // Confirming passes the handler, the item and the dialog to
                // MultiActionClickListener with kind 3; cancel and close use separate dismiss
                // listeners with kinds 8 and 9.
                dialog3.findViewById(R.id.view_delete_from_history).setOnClickListener(new MultiActionClickListener(watchingHistoryDialogHandler, mediaItem3, dialog3, 3));
                dialog3.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(dialog3, 8));
                dialog3.show();
                dialog3.getWindow().setAttributes(createWindow);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog3, 9));
                dialog3.show();
                dialog3.getWindow().setAttributes(createWindow);
                return;
            case 11:
                // Mirrors kind 10 with the same layout and confirm prompt, but uses the item's
                // title instead of its name, ends with the from-your-lists text, and uses kinds 4,
                // 9 and 10 for the confirm, cancel and close listeners.
                ListRemovalDialogs.ListRemovalDialogHandler listRemovalDialogHandler = (ListRemovalDialogs.ListRemovalDialogHandler) target;
                MediaItem mediaItem4 = (MediaItem) argument;
                ListRemovalDialogs listRemovalDialogs = listRemovalDialogHandler.dialogs;
                Dialog dialog4 = new Dialog(listRemovalDialogs.context);
                WindowManager.LayoutParams createWindow2 = q_2.c(0, j_2.d(dialog4, 1, R.layout.dialog_remove_movie_from_history, false));
                x_2.f(dialog4, createWindow2);
                createWindow2.gravity = 80;
                createWindow2.width = -1;
                createWindow2.height = -1;
                TextView textView4 = (TextView) dialog4.findViewById(R.id.movietitle);
                TextView textView5 = (TextView) dialog4.findViewById(R.id.text_overview_label);
                textView4.setText(mediaItem4.getTitle());
                textView5.setText(listRemovalDialogs.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + mediaItem4.getTitle() + listRemovalDialogs.context.getString(R.string.from_your_lists));
                dialog4.findViewById(R.id.view_delete_from_history).setOnClickListener(new MultiActionClickListener(listRemovalDialogHandler, mediaItem4, dialog4, 4));
                dialog4.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(dialog4, 9));
                dialog4.show();
                dialog4.getWindow().setAttributes(createWindow2);
                dialog4.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog4, 10));
                dialog4.show();
                dialog4.getWindow().setAttributes(createWindow2);
                return;
            case 12:
                SeriesRequestHandler.SeriesRequestDispatcher seriesRequestDispatcher = (SeriesRequestHandler.SeriesRequestDispatcher) target;
                MediaEntry mediaEntry = (MediaEntry) argument;
                // Fetches series details by the entry's id on the io scheduler; CastSubscriber
                // gets the result on the main thread together with the dispatcher.
                seriesRequestDispatcher.handler.repository.getSerieDetails(mediaEntry.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CastSubscriber(seriesRequestDispatcher));
                return;
            case 13:
                LiveTvListAdapter.LiveTvViewHolder liveTvViewHolder = (LiveTvListAdapter.LiveTvViewHolder) target;
                MediaItem mediaItem5 = (MediaItem) argument;
                LiveTvListAdapter liveTvListAdapter = liveTvViewHolder.adapter;
                // Starts true and is cleared only on the video-mode path when neither free-play
                // rule applies.
                boolean canPlay = true;
                int mode = liveTvListAdapter.settings.getSettings().getStreamMode();
                AdHelper adHelper = liveTvListAdapter.playerHelper;
                AppSettings appSettings = liveTvListAdapter.settings;
                Context context = liveTvListAdapter.context;
                AppSettings playerState = liveTvListAdapter.userPrefs;
                // Stream mode 1 requires a non-empty video list; any other mode checks the single
                // link string instead, which must not be null because isEmpty is called on it.
                if (mode == 1) {
                    if (mediaItem5.getVideos() != null && !mediaItem5.getVideos().isEmpty()) {
                        // In both modes a premium item plays at once with ads hidden when
                        // p_2.a(playerState) returns 1.
                        if (mediaItem5.getPremium() == 1 && p_2.a(playerState) == 1) {
                            adHelper.hideAds();
                            LiveTvListAdapter.startPlayback(liveTvListAdapter, mediaItem5);
                            return;
                        } else if (appSettings.getSettings().getVideoAdsRequired() != 1 || mediaItem5.getPremium() == 1 || p_2.a(playerState) != 0) {
                            // Playback is allowed if ads are not required and the item is free, or
                            // if p_2.a(playerState) is 1 and the item is free. For example, ads 0
                            // with premium 0 plays, while ads 0, premium 1 and p_2.a 0 shows the
                            // not-allowed toast.
                            if ((appSettings.getSettings().getVideoAdsRequired() != 0 || mediaItem5.getPremium() != 0) && (p_2.a(playerState) != 1 || mediaItem5.getPremium() != 0)) {
                                canPlay = false;
                            }
                            if (canPlay) {
                                LiveTvListAdapter.startPlayback(liveTvListAdapter, mediaItem5);
                                return;
                            } else {
                                ToastUtils.showNotAllowed(context);
                                return;
                            }
                        } else {
                            liveTvViewHolder.showWatchDialog(mediaItem5);
                            return;
                        }
                    }
                    // Reached only when the video list is null or empty.
                    ToastUtils.showNoLinks(context);
                } else if (mediaItem5.getLink().isEmpty()) {
                    ToastUtils.showNoLinks(context);
                } else if (mediaItem5.getPremium() == 1 && p_2.a(playerState) == 1) {
                    adHelper.hideAds();
                    LiveTvListAdapter.startPlayback(liveTvListAdapter, mediaItem5);
                } else if (appSettings.getSettings().getLinkAdsRequired() == 1 && mediaItem5.getPremium() != 1 && p_2.a(playerState) == 0) {
                    liveTvViewHolder.showWatchDialog(mediaItem5);
                } else if (appSettings.getSettings().getLinkAdsRequired() == 0 && mediaItem5.getPremium() == 0) {
                    LiveTvListAdapter.startPlayback(liveTvListAdapter, mediaItem5);
                } else if (p_2.a(playerState) == 1 && mediaItem5.getPremium() == 0) {
                    LiveTvListAdapter.startPlayback(liveTvListAdapter, mediaItem5);
                } else {
                    // Any other combination is refused, such as a premium item with
                    // p_2.a(playerState) 0 and link ads not required.
                    ToastUtils.showNotAllowed(context);
                }
                return;
            default:
                // Reached by any kind not matched above, including 14 and negative values; it
                // plays the series trailer.
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                MediaItem mediaItem6 = (MediaItem) argument;
                String posterPath = mediaItem6.getPosterPath();
                String title = mediaItem6.getTitle();
                String backdropPath = mediaItem6.getBackdropPath();
                String trailerUrl = mediaItem6.getTrailerUrl();
                // The trailer is blocked with a Wi-Fi-only toast only when the wifi_check
                // preference is true, which defaults to false, and NetworkUtils reports a mobile
                // connection; otherwise it plays.
                if (!serieDetailsActivity.preferences.getBoolean("wifi_check", false) || !NetworkUtils.isMobileConnection(serieDetailsActivity)) {
                    MediaUtils.playTrailer(serieDetailsActivity, posterPath, title, backdropPath, serieDetailsActivity.settingsManager, trailerUrl);
                    return;
                } else {
                    ToastUtils.showWifiOnly(serieDetailsActivity);
                    return;
                }
        }
    }
}
