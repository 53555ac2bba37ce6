/*
 * Routes one shared View.OnClickListener to one of twenty click actions, picked by an integer
 * fixed at construction and applied to two untyped payload objects. onClick switches on kind and
 * casts first and second to the types that action expects. The action then opens a details screen,
 * builds a bottom dialog, starts an RxJava call on the io scheduler that is observed on the main
 * thread, or hands an episode to a cast helper or the player. The casts are unchecked, so each
 * kind must be built with its matching pair of objects, or the click throws ClassCastException.
 * Kinds 0 to 18 have their own branches, and every other value falls to the default branch.
 */
package app.ui.listeners;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.player.activities.EmbedActivity;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity.AddToFavoritesCallback;
import com.pritavan.ui.seriedetails.SerieDetailsActivity.RemoveFromFavoritesCallback;
import com.pritavan.ui.settings.SettingsActivity;
import com.pritavan.ui.streaming.StreamingetailsActivity;
import com.pritavan.ui.viewmodels.MoviesListViewModel;
import com.pritavan.ui.viewmodels.SerieDetailViewModel;
import com.xw.repo.BubbleSeekBar;

import java.util.Objects;

import player.AdCallback;
import player.AdsPlayerHandler;

import app.ui.CommentClickHandler;
import app.ui.EpisodeLoadObserver;
import app.ui.MediaAdapter2;
import adapters.AnimeListAdapter;
import adapters.DetailsNavigator;
import app.ui.RewardAdClickListener;
import app.ui.RewardPresenter;
import app.ui.SerieDetailsLauncher;

import history.HistoryFragment;
import app.main.ui.MultiActionClickListener;

import app.player.stream.CommentsPresenter;
import presenters.CountdownTimer;

import app.callback.MultiCallback;

import ads.callbacks.RelatedEpisodesAdapter;

import episodes.EpisodeItem;
import app.featured.CommentItem;
import downloads.CastEventListener;
import handlers.EpisodeHandler;
import downloads.PlaybackCastEventListener;
import userlists.SeriesRequestHandler;
import adhost.AdHostOwner;
import app.media.MediaItem;
import media.AnimeItem;
import media.MediaEntry;
import streaming.StreamingHandler;
import comments.CommentAdapter;
import app.ui.listeners.AverageSeekListener2;
import app.ui.listeners.AverageSeekListener3;
import app.ui.listeners.SeekBarsListener;
import reviews.ReportSubmitListener;
import app.ui.listeners.AverageSeekListener;
import settings.AppSettings;
import resolver.CastPlayerHelper;
import utils.Constants;
import utils.MediaUtils;
import utils.ToastUtils;
import utils.SpacingItemDecoration;
import playback.PlaybackRequest;
import playerstate.EasyPlexPlayerState;
import data.AnimeRepository;
import data.authRepository;
import timber.log.Timber;
import io.reactivex.disposables.Disposable;
import app.episodes.Episode;

/**
 * The three fields are final, so an instance always runs the same action on the same objects and
 * can serve repeated clicks on one view.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The object that owns the action, such as an activity, fragment, adapter holder or handler;
     * each case casts it to a different type.
     */
    public final Object first;
    /**
     * The item or dialog the action works on; in kinds 1, 2, 12, 16 and the default branch it is a
     * Dialog that is dismissed once the action is done.
     */
    public final Object second;
    // Selects which click action onClick performs
    public final int kind;

    /**
     * Stores the arguments without checking them, so a null or wrongly typed payload only surfaces
     * when the view is clicked.
     */
    public ClickDispatcher(int kind, Object a, Object b) {
        this.kind = kind;
        this.first = a;
        this.second = b;
    }

    @Override
    public final void onClick(View v) {
        // Every case ends in break, so exactly one action runs per click.
        switch (kind) {
            case 0: {
                // Opens the comment sheet for an anime when the activity holds a token, and
                // otherwise shows a login snackbar.
                AnimeDetailsActivity act = (AnimeDetailsActivity) first;
                MediaItem item = (MediaItem) second;
                if (act.authState.get().getToken() != null) {
                    String id = item.getId();
                    // A new adapter is assigned to the activity on every opening, replacing the
                    // one from any earlier dialog.
                    act.commentAdapter = new CommentAdapter();
                    Dialog dialog = new Dialog(act);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    // The params are edited here but only applied through setAttributes after
                    // dialog.show().
                    android.view.WindowManager.LayoutParams lp = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
                    com.amazon.device.ads.x_2.f(dialog, lp);
                    lp.width = -1;
                    lp.height = -1;
                    lp.gravity = 80;
                    RecyclerView recyclerView = dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(act, 1, false));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(1, MediaUtils.createDivider(act, 0)));
                    // The deletion listener gets the same id string that is parsed for loading
                    // below.
                    act.commentAdapter.listener = new AnimeCommentDeletedListener(act, id);
                    TextView tvTotal = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton btPost = dialog.findViewById(R.id.add_comment_btn);
                    EditText etComment = dialog.findViewById(R.id.comment_message);
                    LinearLayout noCommentLayout = dialog.findViewById(R.id.no_comment_found);
                    // Integer.parseInt throws NumberFormatException for a non-numeric id; at that
                    // point the dialog is built but not yet shown.
                    act.commentsViewModel.loadComments(Integer.parseInt(id));
                    // One observer instance is kept in a local so that the dismiss listener can
                    // remove exactly that one.
                    CommentsObserver commentsObserver = new CommentsObserver(act, recyclerView, noCommentLayout, tvTotal, btPost, etComment, id);
                    act.commentsViewModel.comments.observe(act, commentsObserver);
                    // Removing the observer on dismiss stops a closed dialog from getting comment
                    // updates and keeps the activity from collecting observers over repeated
                    // openings.
                    dialog.setOnDismissListener(d -> act.commentsViewModel.comments.removeObserver(commentsObserver));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    androidx.appcompat.widget.p_2.k(dialog, 0, dialog.findViewById(R.id.bt_close), lp);
                } else {
                    // The text is empty because the inflated login layout supplies all the visible
                    // content.
                    Snackbar bar = Snackbar.make(act.layout.root, "", 0);
                    View custom = act.getLayoutInflater().inflate(R.layout.snackbar_login, null);

                    Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) bar.getView();

                    // Clearing the background and padding leaves only the custom view visible
                    // inside the snackbar frame.
                    layout.setBackgroundColor(0);
                    layout.setPadding(0, 0, 0, 0);

                    custom.findViewById(R.id.tv_undo).setOnClickListener(
                            new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(2, act, bar));

                    // Index 0 places the login view before the snackbar's own children.
                    layout.addView(custom, 0);
                    bar.show();
                }
                break;
            }
            case 1: {
                // Starts settings using the context of the adapter that owns the holder, then
                // closes the dialog that was passed in.
                DialogHost.EpisodeViewHolder holder = (DialogHost.EpisodeViewHolder) first;
                Dialog dialog = (Dialog) second;
                DialogHost outer = holder.adapter;
                outer.context.startActivity(new Intent(outer.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 2: {
                // Clears the watch history in two steps: clearWatchHistory on the view model, then
                // a MultiCallback built with the repository and 19, run as a Completable on the io
                // scheduler.
                HistoryFragment frag = (HistoryFragment) first;
                Dialog dialog = (Dialog) second;
                frag.viewModel.clearWatchHistory();
                MoviesListViewModel vm = frag.viewModel;
                Timber.Tree logger = Timber.asTree();
                Object[] args = new Object[0];
                String msg = "Resume has been cleared...";
                logger.d(msg, args);

                AnimeRepository repository = vm.repository;
                // A missing repository fails here on the main thread instead of later inside the
                // io work.
                Objects.requireNonNull(repository);
                MultiCallback callback = new MultiCallback(repository, 19);
                // subscribe() is called without callbacks, and the toast below is shown at once
                // without waiting for the completable to finish.
                Disposable subscription = new CompletableFromAction(callback).subscribeOn(Schedulers.io()).subscribe();
                // Adding the subscription to vm.disposables ties its lifetime to the view model's
                // disposable set.
                vm.disposables.add(subscription);
                MediaUtils.showToast(frag.requireActivity(), frag.requireActivity().getString(R.string.history_cleared));
                dialog.dismiss();
                break;
            }
            case 3: {
                // Picks the details screen from item.getType(). Calling equals on the literal
                // means a null type matches no branch, so null or any type other than "anime",
                // "serie" or "movie" does nothing.
                DetailsNavigator navigator = (DetailsNavigator) first;
                MediaItem item = (MediaItem) second;
                if ("anime".equals(item.getType())) {
                    Intent intent = new Intent(navigator.context, AnimeDetailsActivity.class);
                    // The item travels under the key "movie" in every branch, the same key that
                    // cases 5, 6, 14 and 17 use.
                    intent.putExtra("movie", item);
                    intent.setFlags(268435456);
                    navigator.context.startActivity(intent);
                } else if ("serie".equals(item.getType())) {
                    Intent intent = new Intent(navigator.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", item);
                    intent.setFlags(268435456);
                    navigator.context.startActivity(intent);
                } else if ("movie".equals(item.getType())) {
                    Intent intent = new Intent(navigator.context, MovieDetailsActivity.class);
                    intent.setFlags(268435456);
                    intent.putExtra("movie", item);
                    navigator.context.startActivity(intent);
                }
                break;
            }
            case 4: {
                // Looks up the episode for the comment's id on the io scheduler and hands the
                // result on the main thread to SerieLoadObserver. The returned subscription is not
                // kept.
                CommentClickHandler.Callbacks cb = (CommentClickHandler.Callbacks) first;
                CommentItem item = (CommentItem) second;
                cb.outer.repository
                        .getEpisode(String.valueOf(item.getId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new app.ui.SerieLoadObserver(cb));
                break;
            }
            case 5: {
                // Opens movie details from a list holder through the outer adapter's context.
                // Unlike case 3, no flags are set and the item type is not checked.
                MediaAdapter2.MediaViewHolder holder = (MediaAdapter2.MediaViewHolder) first;
                MediaItem item = (MediaItem) second;
                MediaAdapter2 outer = holder.outer;
                Intent intent = new Intent(outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie", item);
                outer.context.startActivity(intent);
                break;
            }
            case 6: {
                // Same as case 5, except that the anime details screen is always the one opened.
                AnimeListAdapter.MediaViewHolder holder = (AnimeListAdapter.MediaViewHolder) first;
                MediaItem item = (MediaItem) second;
                AnimeListAdapter outer = holder.outer;
                Intent intent = new Intent(outer.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", item);
                outer.context.startActivity(intent);
                break;
            }
            case 7: {
                // Fetches by the episode's refId, not its own id, and gives the loaded result to
                // SerieDetailsLauncher on the main thread.
                RewardPresenter.RewardAdHandler handler = (RewardPresenter.RewardAdHandler) first;
                Episode item = (Episode) second;
                handler.outer.service.fetchById(String.valueOf(item.getRefId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SerieDetailsLauncher(handler));
                break;
            }
            case 8: {
                // Opens the review dialog for a movie, or only shows a toast when the user token
                // is null.
                MovieDetailsActivity act = (MovieDetailsActivity) first;
                MediaItem item = (MediaItem) second;
                if (act.userState.get().getToken() == null) {
                    Toast.makeText(act, act.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                } else {
                    Dialog dialog = new Dialog(act);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_review);
                    // Unlike the comment dialog in case 0, this dialog can be cancelled with back
                    // or an outside touch.
                    dialog.setCancelable(true);
                    android.view.WindowManager.LayoutParams lp = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
                    com.amazon.device.ads.x_2.f(dialog, lp);
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    TextView movieTitle = dialog.findViewById(R.id.movietitle);
                    TextView movieRating = dialog.findViewById(R.id.userRating);
                    BubbleSeekBar storyBar = dialog.findViewById(R.id.storySeekbar);
                    BubbleSeekBar charBar = dialog.findViewById(R.id.caractersSeekbar);
                    BubbleSeekBar motionBar = dialog.findViewById(R.id.mottionsdesginSeekbar);
                    BubbleSeekBar musicBar = dialog.findViewById(R.id.musicSeekbar);
                    // The motion bar is hidden but is still passed to every listener and to the
                    // submit listener, so all of them work over the same four bars.
                    motionBar.setVisibility(View.GONE);
                    movieTitle.setText(item.getTitle());
                    // Each bar gets its own listener built over the same rating text and the same
                    // four bars, so moving any bar can update the shown rating.
                    storyBar.setOnProgressChangedListener(new AverageSeekListener(movieRating, storyBar, charBar, motionBar, musicBar));
                    charBar.setOnProgressChangedListener(new AverageSeekListener2(movieRating, storyBar, charBar, motionBar, musicBar));
                    motionBar.setOnProgressChangedListener(new AverageSeekListener3(movieRating, storyBar, charBar, motionBar, musicBar));
                    musicBar.setOnProgressChangedListener(new SeekBarsListener(movieRating, storyBar, charBar, motionBar, musicBar));
                    Button btShowRating = dialog.findViewById(R.id.view_report);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 7));
                    // The submit listener gets the activity, the item, all four bars and the
                    // dialog, so it reads the final bar values when tapped.
                    btShowRating.setOnClickListener(new ReportSubmitListener(act, item, storyBar, charBar, motionBar, musicBar, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    androidx.appcompat.widget.p_2.k(dialog, 12, dialog.findViewById(R.id.bt_close), lp);
                }
                break;
            }
            case 9: {
                // Decides how an episode opens. Source 1 always opens the URL in an external app,
                // and type 1 always casts. For anything else, playback starts directly unless
                // download options mode is 1, in which case a download options dialog is shown.
                // For example, mode 1 with source 0 and type 0 gives the dialog, while mode 0 with
                // the same episode calls startPlayback.
                EpisodeHandler.EpisodeClickHandler handler = (EpisodeHandler.EpisodeClickHandler) first;
                EpisodeItem episode = (EpisodeItem) second;
                EpisodeHandler host = handler.outer;
                if (host.playerState.get().getDownloadOptionsMode() != 1) {
                    if (episode.getSource() == 1) {
                        // An implicit VIEW intent for the raw URL; if no installed app handles it,
                        // startActivity throws ActivityNotFoundException.
                        host.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(episode.getUrl())));
                    } else if (episode.getType() == 1) {
                        // Each cast click replaces host.castHelper with a new helper. The existing
                        // session is copied in only when one exists and the extra state check
                        // fails.
                        host.castHelper = new CastPlayerHelper(host.context);
                        if (host.playerState.get().getSession() != null
                                && !android.support.v4.media.session.g_2.q(host.playerState)) {
                            host.castHelper.castSession = androidx.appcompat.widget.p_2.d(host.playerState, host.castHelper);
                        }
                        // The app id and listener are assigned before load() is called with the
                        // episode URL.
                        host.castHelper.appId = Constants.castAppId;
                        // The playback branch uses PlaybackCastEventListener, while the download
                        // branch below uses CastEventListener with the same handler and episode.
                        host.castHelper.listener = new PlaybackCastEventListener(handler, episode);
                        host.castHelper.load(episode.getUrl());
                    } else {
                        handler.startPlayback(episode, episode.getUrl());
                    }
                } else if (episode.getSource() == 1) {
                    host.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(episode.getUrl())));
                } else if (episode.getType() == 1) {
                    host.castHelper = new CastPlayerHelper(host.context);
                    if (host.playerState.get().getSession() != null
                            && !android.support.v4.media.session.g_2.q(host.playerState)) {
                        host.castHelper.castSession = androidx.appcompat.widget.p_2.d(host.playerState, host.castHelper);
                    }
                    host.castHelper.appId = Constants.castAppId;
                    host.castHelper.listener = new CastEventListener(handler, episode);
                    host.castHelper.load(episode.getUrl());
                } else {
                    // Download options dialog: each of the three rows gets its own listener bound
                    // to this handler and episode, and only the in-app row also receives the
                    // dialog.
                    Dialog dialog = new Dialog(host.context);
                    android.view.WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
                            androidx.activity.j_2.d(dialog, 1, R.layout.dialog_download_options, false));
                    com.amazon.device.ads.x_2.f(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout withAdm = dialog.findViewById(R.id.withAdm);
                    LinearLayout withApp = dialog.findViewById(R.id.withApp);
                    LinearLayout with1Dm = dialog.findViewById(R.id.with1DM);
                    withAdm.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(9, handler, episode));
                    with1Dm.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(11, handler, episode));
                    withApp.setOnClickListener(new MultiActionClickListener(handler, episode, dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    androidx.appcompat.widget.q_2.k(dialog, 7, dialog.findViewById(R.id.bt_close), params);
                }
                break;
            }
            case 10: {
                // Builds a bottom dialog that asks for confirmation before removing an entry from
                // the watching history.
                SeriesRequestHandler.SeriesRequestDispatcher disp = (SeriesRequestHandler.SeriesRequestDispatcher) first;
                MediaEntry entry = (MediaEntry) second;
                SeriesRequestHandler host = disp.outer;
                Dialog dialog = new Dialog(host.context);
                android.view.WindowManager.LayoutParams lp = androidx.appcompat.widget.q_2.c(0,
                        androidx.activity.j_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                com.amazon.device.ads.x_2.f(dialog, lp);
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;
                TextView title = dialog.findViewById(R.id.movietitle);
                TextView tvDesc = dialog.findViewById(R.id.text_overview_label);
                title.setText(entry.getTitle());
                // The message is the confirmation string, a space, the entry title, then the lists
                // string with no space added before it.
                tvDesc.setText(
                        host.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                                + " " + entry.getTitle()
                                + host.context.getString(R.string.from_your_lists));
                // Deletion is passed to DialogActionClickListener with kind 3, along with the
                // dispatcher, the entry and the dialog; the cancel row only dismisses.
                dialog.findViewById(R.id.view_delete_from_history)
                        .setOnClickListener(new DialogActionClickListener(disp, entry, dialog, 3));
                dialog.findViewById(R.id.text_view_cancel)
                        .setOnClickListener(new DismissDialogClickListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                androidx.appcompat.widget.q_2.k(dialog, 10, dialog.findViewById(R.id.bt_close), lp);
                break;
            }
            case 11: {
                // Switches the running player to another episode server. Server type 1 opens
                // EmbedActivity with the URL under "link", type 1 casts, and anything else reloads
                // the current player.
                AdsPlayerHandler.ClickHandler handler = (AdsPlayerHandler.ClickHandler) first;
                EpisodeItem episode = (EpisodeItem) second;
                if (episode.getServerType() == 1) {
                    String url = episode.getUrl();
                    Intent intent = new Intent(handler.outer.context, EmbedActivity.class);
                    intent.putExtra("link", url);
                    handler.outer.context.startActivity(intent);
                } else if (episode.getType() == 1) {
                    CastPlayerHelper castHelper = new CastPlayerHelper(handler.outer.context);
                    if (handler.outer.settings.get().getSession() != null
                            && !android.support.v4.media.session.g_2.q(handler.outer.settings)) {
                        // Unlike case 9, the session is read straight from the settings object
                        // instead of being derived through a helper.
                        castHelper.castSession = handler.outer.settings.get().getSession();
                    }
                    castHelper.appId = Constants.castAppId;
                    castHelper.listener = new AdCallback(handler, episode);
                    castHelper.load(episode.getUrl());
                } else {
                    // handler.outer.context must be the EasyPlexMainPlayer activity, or these
                    // casts throw ClassCastException.
                    String title = ((EasyPlexPlayerState) ((EasyPlexMainPlayer) handler.outer.context).getPlayerState()).getTitle();
                    String videoId = ((EasyPlexPlayerState) ((EasyPlexMainPlayer) handler.outer.context).getPlayerState()).getVideoId();
                    String subtitle = ((EasyPlexPlayerState) ((EasyPlexMainPlayer) handler.outer.context).getPlayerState()).getSubtitle();
                    // The season number becomes a string, so season 2 is passed as "2".
                    String season = String.valueOf(
                            ((EasyPlexPlayerState) ((EasyPlexMainPlayer) handler.outer.context).getPlayerState()).getSeasonNumber());
                    // The new request keeps the video id, subtitle, media type, title and season
                    // of the current state and takes the quality and URL from the clicked episode.
                    // The remaining arguments are null or zero.
                    PlaybackRequest request = handler.outer.request = PlaybackRequest.create(
                                    videoId, subtitle, episode.getQuality(), ((EasyPlexPlayerState) ((EasyPlexMainPlayer) handler.outer.context).getPlayerState()).getMediaType(),
                                    title,
                                    episode.getUrl(), season,
                                    null, null, null, null, null, null, null, null, null, null,
                                    0, null, null, 0, 0, null, null, 0.0F,
                                    null, null, null
                            );
                    ((EasyPlexMainPlayer) handler.outer.context).setPlaybackRequest(request);
                    ((EasyPlexMainPlayer) handler.outer.playerActivity).reloadPlayer();
                }
                break;
            }
            case 12: {
                // Opens settings through the ad host owner's context and closes the dialog that
                // was passed in.
                AdHostOwner.DefaultAdHost host = (AdHostOwner.DefaultAdHost) first;
                Dialog dialog = (Dialog) second;
                AdHostOwner outer = host.outer;
                outer.context.startActivity(new Intent(outer.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 13: {
                // Decides whether an episode plays, needs an ad unlock or is refused; a null or
                // empty URL only shows the login-required toast.
                EpisodeDetailsActivity act = (EpisodeDetailsActivity) first;
                Episode item = (Episode) second;
                if (item.getUrl() != null && !item.getUrl().isEmpty()) {
                    // Conditions are tried in order, and the first match wins. For example, locked
                    // 1 with a user check of 0 matches none of the four branches, so the error
                    // toast is shown. getLocked() is unboxed, so a null value throws
                    // NullPointerException.
                    if (item.getLocked().intValue() == 1 && androidx.appcompat.widget.p_2.a(act.user) == 1) {
                        // The ad manager is shown and the player is started in the same click, one
                        // after the other.
                        act.adManager.show();
                        act.startPlayer(item);
                    } else if (act.settings.get().isAdsEnabled() == 1 && item.getLocked().intValue() != 1
                            && androidx.appcompat.widget.p_2.a(act.user) == 0) {
                        Dialog dialog = new Dialog(act);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.watch_to_unlock);
                        dialog.setCancelable(false);
                        android.view.WindowManager.LayoutParams lp = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
                        com.amazon.device.ads.x_2.f(dialog, lp);
                        // This dialog uses -2 for both sizes where the other dialogs here use -1,
                        // and it sets no gravity.
                        lp.width = -2;
                        lp.height = -2;
                        dialog.findViewById(R.id.view_watch_ads_to_play)
                                .setOnClickListener(new RewardAdClickListener(act, act.media, dialog));
                        dialog.findViewById(R.id.text_view_go_pro)
                                .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(20, act, dialog));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 10));
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                    } else if (act.settings.get().isAdsEnabled() == 0 && item.getLocked().intValue() == 0) {
                        act.startPlayer(item);
                    } else if (androidx.appcompat.widget.p_2.a(act.user) == 1 && item.getLocked().intValue() == 0) {
                        act.startPlayer(item);
                    } else {
                        ToastUtils.showError(act);
                    }
                } else {
                    ToastUtils.showLoginRequired(act);
                }
                break;
            }
            case 14: {
                MediaItem item = (MediaItem) second;
                // This is the kind built by the two-argument constructor; ctx must be an Activity
                // for the finish calls.
                Context ctx = (Context) first;
                // Media type 1 opens anime details, and every other value opens serie details.
                if (item.getMediaType() == 1) {
                    ((Activity) ctx).finish();
                    Intent intent = new Intent(ctx, AnimeDetailsActivity.class);
                    intent.putExtra("movie", item);
                    ctx.startActivity(intent);
                } else {
                    ((Activity) ctx).finish();
                    Intent intent = new Intent(ctx, SerieDetailsActivity.class);
                    intent.putExtra("movie", item);
                    ctx.startActivity(intent);
                }
                break;
            }
            case 15: {
                // Toggles the favourite state of a series through the server or the local
                // watchlist.
                SerieDetailsActivity act = (SerieDetailsActivity) first;
                MediaItem item = (MediaItem) second;
                // Server favourites are used only when the list is online and a token exists. Any
                // other combination falls back to the local watchlist.
                if (act.settings.get().getFavoriteOnline() == 1 && act.userState.get().getToken() != null) {
                    // The flag and icon change at once, before the server replies, and the
                    // callbacks receive the later result.
                    if (act.isFavorite) {
                        String id = item.getId();
                        authRepository authRepository = act.authRepository;
                        String entryId = id;
                        authRepository.service.remove(entryId)
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RemoveFromFavoritesCallback(act));
                        act.isFavorite = false;
                        act.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        String id = item.getId();
                        authRepository authRepository = act.authRepository;
                        String entryId = id;
                        authRepository.service.add(entryId)
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new AddToFavoritesCallback(act));
                        act.isFavorite = true;
                        act.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local branch works on act.entry, not the clicked item, and parses its id
                    // as an integer, which throws for non-numeric ids.
                    MediaEntry entry = act.entry;
                    AnimeRepository repo = act.animeRepository;
                    int animeId = Integer.parseInt(entry.getId());
                    // The contains check runs on the thread that handles the click, whereas the
                    // add below runs on the io scheduler.
                    if (act.mediaRepository.favoriteDao.contains(animeId)) {
                        Timber.Tree logger = Timber.asTree();
                        Object[] args = new Object[0];
                        String msg = "Removed From Watchlist";
                        logger.d(msg, args);
                        act.viewModel.remove(entry);
                        act.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        MediaUtils.showToast(act.getApplicationContext(), "Removed: " + entry.getTitle());
                        act.viewModel.remove(entry);
                    } else {
                        Timber.Tree logger = Timber.asTree();
                        Object[] args = new Object[0];
                        String msg = "Added To Watchlist";
                        logger.d(msg, args);
                        SerieDetailViewModel vm = act.viewModel;
                        String msg2 = "Serie Added To Watchlist";
                        logger.d(msg2);
                        com.applovin.exoplayer2.a.o_2 action = new com.applovin.exoplayer2.a.o_2(12, vm, entry);
                        // The add runs as a Completable on io and is stored in vm.disposables,
                        // while the icon and toast update at once.
                        Disposable subscription = new CompletableFromAction(action)
                                .subscribeOn(Schedulers.io())
                                .subscribe();
                        vm.disposables.add(subscription);
                        act.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        MediaUtils.showToast(act.getApplicationContext(), "Added: " + entry.getTitle());
                    }
                }
                break;
            }
            case 16: {
                // Clears the cache synchronously on the click thread, shows a toast and closes the
                // dialog.
                SettingsActivity act = (SettingsActivity) first;
                Dialog dialog = (Dialog) second;
                act.cache.clear();
                Toast.makeText(act, R.string.history_cleared, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;
            }
            case 17: {
                // Finishes the current activity, then opens the streaming details screen with the
                // item; host.context must be an Activity.
                StreamingHandler.StreamingClickListener listener = (StreamingHandler.StreamingClickListener) first;
                MediaItem item = (MediaItem) second;
                StreamingHandler host = listener.outer;
                ((Activity) host.context).finish();
                Intent intent = new Intent(host.context, StreamingetailsActivity.class);
                intent.putExtra("movie", item);
                host.context.startActivity(intent);
                break;
            }
            case 18: {
                // Gate for playing an anime episode. Watch status 1 with a player-state check of 1
                // stops the timer and plays at once. Otherwise, auto-play mode 1 shows a countdown
                // dialog, and the remaining cases follow the ad checks below.
                CommentsPresenter.CommentsDialogListener listener = (CommentsPresenter.CommentsDialogListener) first;
                AnimeItem anime = (AnimeItem) second;
                int watchStatus = anime.getWatchStatus();
                CommentsPresenter presenter = listener.outer;
                if (watchStatus == 1 && androidx.appcompat.widget.p_2.a(presenter.playerState) == 1) {
                    // The presenter timer is stopped before the player opens.
                    presenter.timer.stop();
                    listener.openPlayer(anime);
                } else {
                    Context ctx = presenter.context;
                    AppSettings settings = presenter.settings;
                    if (settings.get().getAutoPlayMode() == 1) {
                        Dialog dialog = android.support.v4.media.a_2.e(ctx, 1, R.layout.episode_webview, false);
                        android.view.WindowManager.LayoutParams lp = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
                        com.amazon.device.ads.x_2.f(dialog, lp);
                        lp.gravity = 80;
                        lp.width = -1;
                        lp.height = -1;
                        // The countdown is started and stored on the presenter before the dialog
                        // is shown, and it receives the listener, dialog and anime.
                        presenter.countdown = new CountdownTimer(listener, dialog, anime).start();
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                    } else {
                        AppSettings save = presenter.settings;
                        int adsEnabled = save.get().isAdsEnabled();

                        AppSettings playerState = presenter.playerState;
                        // Same order as case 13: ads on with watch status not 1 and a check of 0
                        // offers the subscribe dialog. Ads off with status 0 plays, a check of 1
                        // with status 0 plays, and anything else shows the error toast.
                        if (adsEnabled == 1 && anime.getWatchStatus() != 1
                                && androidx.appcompat.widget.p_2.a(playerState) == 0) {
                            Dialog dialog2 = android.support.v4.media.a_2.e(ctx, 1, R.layout.dialog_subscribe, false);

                            android.view.WindowManager.LayoutParams lp2 = androidx.appcompat.widget.q_2.c(0, dialog2.getWindow());
                            com.amazon.device.ads.x_2.f(dialog2, lp2);
                            lp2.gravity = 80;
                            lp2.width = -1;
                            lp2.height = -1;
                            dialog2.findViewById(R.id.view_watch_ads_to_play)
                                    .setOnClickListener(new com.paypal.pyplcheckout.ui.utils.b_2(4, listener, anime, dialog2));
                            dialog2.findViewById(R.id.text_view_go_pro)
                                    .setOnClickListener(new ClickDispatcher(19, listener, dialog2));
                            dialog2.findViewById(R.id.bt_close)
                                    .setOnClickListener(new DismissDialogSwitchListener(dialog2, 17));
                            dialog2.show();
                            dialog2.getWindow().setAttributes(lp2);
                        } else if (save.get().isAdsEnabled() == 0 && anime.getWatchStatus() == 0) {
                            listener.openPlayer(anime);
                        } else if (androidx.appcompat.widget.p_2.a(playerState) == 1 && anime.getWatchStatus() == 0) {
                            listener.openPlayer(anime);
                        } else {
                            ToastUtils.showError(ctx);
                        }
                    }
                }
                break;
            }
            default: {
                // Handles every kind without its own case, including the 19 used in case 18. first
                // must be a CommentsDialogListener and second a Dialog.
                CommentsPresenter.CommentsDialogListener listener = (CommentsPresenter.CommentsDialogListener) first;
                Dialog dialog = (Dialog) second;
                CommentsPresenter presenter = listener.outer;
                presenter.context.startActivity(new Intent(presenter.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
        }
    }

    /**
     * Convenience constructor for kind 14 that swaps the argument order, so the context becomes
     * first and the item becomes second.
     */
    public ClickDispatcher(MediaItem item, Context ctx) {
        this(14, ctx, item);
    }
}
