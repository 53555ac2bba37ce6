/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance carries an
 * integer kind, a target and a data object fixed at construction. onClick switches on kind, casts
 * target and data to the types that branch expects, and runs that branch. Branches toggle
 * favorites (online through the remote service, or locally through DAOs and view models), open
 * detail or settings screens via Intents, show popup menus and bottom dialogs, walk the file
 * manager, and start playback. Network and database calls are subscribed on the io scheduler;
 * results that touch views are observed on the Android main thread.
 */
package app.ui.listeners;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.downloadmanager.ui.filemanager.FileManagerAdapter;
import com.pritavan.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.player.activities.EmbedActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.settings.SettingsActivity;
import com.pritavan.ui.streaming.StreamingetailsActivity;
import com.pritavan.ui.viewmodels.AnimeViewModel;
import com.pritavan.ui.viewmodels.MovieDetailViewModel;
import com.xw.repo.BubbleSeekBar;

import actions.IndexedAction;
import ads.callbacks.RatingSeekBarAltListener;
import ads.callbacks.RatingSeekBarListener;
import ads.callbacks.RatingSeekBarListener;
import ads.callbacks.RatingSeekBarAltListener;
import ads.callbacks.ReviewSubmitListener;
import app.downloads.DownloadAdapter;
import app.download3.ItemKey;
import app.player.ads.StreamAdapter;
import app.player.ads.StreamResolveListener;
import app.player.ads.SuggestionAdapter;
import app.player.ads.SuggestionDetailsObserver;
import app.ui.CommentClickHandler;
import app.ui.GenreMoviesAdapter;
import app.ui.MediaAdapter;
import app.ui.MediaListAdapter;
import app.ui.MovieAdapter;
import app.ui.MovieCardAdapter;
import app.ui.SerieLoadObserver;
import app.featured.CommentItem;
import app.comments.Comment;
import comments.CommentAdapter;
import episodes.EpisodeItem;
import filebrowser.FileEntry;
import com.pritavan.ui.downloadmanager.ui.filemanager.FileManagerViewModel;
import genredialogs.EpisodeSourceDialogs;
import app.categories.Category;
import history.DeleteMediaObserver;
import history.RemoveFromHistoryClickListener;
import history.SavedMediaAdapter;
import history.WatchHistoryAdapter;
import timber.log.Timber;
import media.MediaEntry;
import app.media.MediaItem;
import observers.IndexedObserver;
import playback.PlaybackRequest;
import playerstate.EasyPlexPlayerState;
import data.AnimeRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import resolver.CastPlayerHelper;
import settings.AppSettings;
import utils.MediaUtils;
import utils.NetworkUtils;
import utils.SpacingItemDecoration;
import utils.ToastUtils;

import java.io.File;
import java.io.IOException;

// Shared click listener for several screens; kind selects the handler that runs.
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 through 17 have their own cases, and every other value,
     * including negatives, runs the default streaming branch.
     */
    public final int kind;
    /**
     * Object the branch acts on, such as an activity, a view holder, a file-manager click listener
     * or a Context. Its expected type depends on kind and is checked only by the cast inside that
     * branch.
     */
    public final Object target;
    /**
     * Payload for the branch, such as a MediaItem, MediaEntry, Comment, FileEntry, ItemKey,
     * Category, EpisodeItem or Dialog. Like target, its required type is fixed by kind.
     */
    public final Object data;

    /**
     * Stores the three values unchecked. A kind paired with the wrong target or data type only
     * fails, with ClassCastException, when the view is clicked.
     */
    public ClickDispatcher2(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // Every case ends in break, so exactly one handler runs per click.
        switch (kind) {
            // Anime favorite toggle. The online path is taken only when the settings flag equals 1
            // and the signed-in user has a non-null id; otherwise the local database decides the
            // current state.
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                MediaItem item = (MediaItem) data;
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1
                        && activity.authManager.getUserInfo().getId() != null) {
                    // isFavorite and the button icon flip right after subscribing, without waiting
                    // for the request, so the screen shows the new state before the server
                    // answers; the observers receive the outcome later on the main thread.
                    if (activity.isFavorite) {
                        activity.mediaRepository.service.removeAnimeFavorite(item.getId())
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new AnimeDetailsActivity.FavoriteRemovedObserver(activity));
                        activity.isFavorite = false;
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        activity.mediaRepository.service.addAnimeFavorite(item.getId())
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new AnimeDetailsActivity.FavoriteAddedObserver(activity));
                        activity.isFavorite = true;
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // Local path: the favorite lookup runs synchronously on the click thread, and
                    // Integer.parseInt throws NumberFormatException if the entity id is not
                    // numeric.
                    AnimeRepository animeRepo = activity.animeRepository;
                    MediaEntry animeItem = activity.mediaEntity;
                    if (animeRepo.animeDao.isAnimeFavorite(Integer.parseInt(animeItem.getId()))) {
                        Timber.d(activity.getString(R.string.remove_watch_list), new Object[0]);
                        AnimeViewModel viewModel = activity.animeViewModel;
                        MediaEntry entry = activity.mediaEntity;
                        Timber.d("Anime Removed From Watchlist", new Object[0]);
                        // The removal work runs inside a Completable on the io scheduler with no
                        // callbacks. Adding the returned Disposable to the view model's composite
                        // lets it be disposed together with the view model's other subscriptions.
                        Disposable handle = new CompletableFromAction(new com.applovin.exoplayer2.a.o_2(11, viewModel.repository, entry))
                                .subscribeOn(Schedulers.io())
                                .subscribe();
                        viewModel.compositeDisposable.add(handle);
                        ((AnimeDetailsActivity) target).binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        // The toast text is the localized removed message followed directly by the
                        // name, with no separator added here.
                        Toast.makeText(activity, activity.getString(R.string.removed_mylist) + activity.mediaEntity.getName(), Toast.LENGTH_SHORT).show();
                        activity.detailViewModel.removeFromWatchlist(activity.mediaEntity);
                    } else {
                        Timber.d(activity.getString(R.string.remove_watch_list), new Object[0]);
                        AnimeViewModel viewModel = activity.animeViewModel;
                        MediaEntry entry = activity.mediaEntity;
                        Timber.d("Anime Added To Watchlist", new Object[0]);
                        // Mirrors the removal branch: the add work runs on the io scheduler and
                        // its Disposable joins the same composite, then the icon and toast switch
                        // to the added state.
                        Disposable handle = new CompletableFromAction(new com.applovin.exoplayer2.a.q_2(11, viewModel, entry))
                                .subscribeOn(Schedulers.io())
                                .subscribe();
                        viewModel.compositeDisposable.add(handle);
                        ((AnimeDetailsActivity) target).binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(activity, activity.getString(R.string.added_mylist) + activity.mediaEntity.getName(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            // Comment overflow menu. The delete entry is visible only when the current user's
            // identifier equals the comment's author identifier; equals is called on the user's
            // value, so the comment side may be null without throwing.
            case 1: {
                CommentAdapter.CommentViewHolder holder = (CommentAdapter.CommentViewHolder) target;
                Comment comment = (Comment) data;
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(view.getContext(), view);
                popupMenu.getMenuInflater().inflate(R.menu.comment_item_popup, popupMenu.getMenu());
                MenuItem deleteItem = popupMenu.getMenu().findItem(R.id.delete_menu);
                deleteItem.setVisible(holder.outer.authManager.getCurrentUser().getIdentifier().equals(comment.getAuthorIdentifier()));
                // Menu selections are handed to a listener built from the view holder and this
                // comment, so the chosen action knows which comment it applies to.
                popupMenu.setOnMenuItemClickListener(new com.applovin.exoplayer2.a.q_2(4, holder, comment));
                popupMenu.show();
                break;
            }
            // File manager row click. The target must be a FileManagerDialog when not null; a null
            // listener makes the click do nothing.
            case 2: {
                FileManagerAdapter.EntryViewHolder.ClickListener holder = (FileManagerAdapter.EntryViewHolder.ClickListener) target;
                FileEntry item = (FileEntry) data;
                FileManagerAdapter.EntryViewHolder.ClickListener clickListener = holder;
                if (clickListener != null) {
                    FileManagerDialog fileManagerDialog = (FileManagerDialog) clickListener;
                    // The ".." entry moves up to the parent of the current directory, reporting
                    // onPermissionDenied when the parent cannot be read. A null current path
                    // leaves the directory unchanged.
                    if (item.name.equals("..")) {
                        try {
                            FileManagerViewModel viewModel = fileManagerDialog.viewModel;
                            String path = viewModel.currentDir.c;
                            if (path != null) {
                                File file = new File(path);
                                // This SecurityException is caught just below, so an unreadable
                                // parent and a SecurityException raised inside jumpTo both end in
                                // onPermissionDenied.
                                if (!file.getParentFile().canRead()) {
                                    throw new SecurityException("Permission denied");
                                }
                                viewModel.jumpTo(file.getParent());
                            }
                        } catch (SecurityException e) {
                            fileManagerDialog.onPermissionDenied();
                        }
                    } else {
                        final String name = item.name;

                        final int type = item.type;
                        // Type 0 entries are opened as directories by name. Type 1 entries are
                        // returned as the result only when the config mode is 0; any other type,
                        // or type 1 in another mode, ignores the click.
                        if (type == 0) {
                            try {
                                fileManagerDialog.viewModel.openDirectory(name);
                            } catch (SecurityException ex) {
                                fileManagerDialog.onPermissionDenied();
                            } catch (IOException ex) {
                                // IOException is logged with its full stack trace and also shown
                                // to the user through showError.
                                Log.e("FileManagerDialog",Log.getStackTraceString(ex));
                                fileManagerDialog.showError(ex);
                            }
                        } else if (type == 1 && fileManagerDialog.viewModel.config.mode == 0) {
                            // prepareResult runs before the URI is built, so it happens even when
                            // the permission check below then aborts the selection.
                            fileManagerDialog.prepareResult();
                            Intent intent = new Intent();
                            Uri uri;
                            try {
                                FileManagerViewModel fileManager = fileManagerDialog.viewModel;
                                String dirPath = fileManager.currentDir.c;
                                // With no current directory the result intent carries a null data
                                // URI but is still returned as a successful result.
                                if (dirPath == null) {
                                    uri = null;
                                } else {
                                    File selectedFile = new File(dirPath, name);
                                    // An unreadable file aborts the selection: the catch reports
                                    // the denial and breaks out of the switch before setResult and
                                    // finish run.
                                    if (!selectedFile.canRead()) {
                                        throw new SecurityException("Permission denied");
                                    }
                                    uri = Uri.fromFile(selectedFile);
                                }
                                intent.setData(uri);
                            } catch (final SecurityException ex) {
                                fileManagerDialog.onPermissionDenied();
                                break;
                            }
                            // -1 is Activity.RESULT_OK; the dialog then finishes with the file URI
                            // as its result.
                            fileManagerDialog.setResult(-1, intent);
                            fileManagerDialog.finish();
                        }
                    }
                }
                break;
            }
            // Download row overflow menu. The download listener and the row's ItemKey are both
            // handed to the menu's item-click handler, so a chosen action targets this entry.
            case 3: {
                DownloadAdapter.ItemMenuListener holder = (DownloadAdapter.ItemMenuListener) target;
                ItemKey itemKey = (ItemKey) data;
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(view.getContext(), view);
                popupMenu.getMenuInflater().inflate(R.menu.download_item_popup, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new com.applovin.exoplayer2.a.c0_2(6, holder, itemKey));
                popupMenu.show();
                break;
            }
            // Opens anime details with the tapped item under the extra key "movie".
            case 4: {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) target;
                MediaItem item = (MediaItem) data;
                Intent intent1 = new Intent(holder.outer.context, AnimeDetailsActivity.class);
                intent1.putExtra("movie", item);
                holder.outer.context.startActivity(intent1);
                break;
            }
            // Loads the series a comment refers to. The numeric media id is sent as a string
            // together with the API key from settings, and SerieLoadObserver receives the series
            // on the main thread.
            case 5: {
                CommentClickHandler.Callbacks holder = (CommentClickHandler.Callbacks) target;
                CommentItem item = (CommentItem) data;
                AnimeRepository animeRepo = holder.outer.animeRepository;
                String mediaId = String.valueOf(item.getMediaId());
                CommentClickHandler handler = holder.outer;
                String apiKey = handler.settingsManager.getSettings().getApiKey();
                animeRepo.service.fetchSerieById(mediaId, apiKey)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SerieLoadObserver(holder));
                break;
            }
            // Same navigation as kind 4, reached from the list adapter's rows.
            case 6: {
                MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) target;
                MediaItem item = (MediaItem) data;
                Intent intent1 = new Intent(holder.outer.context, AnimeDetailsActivity.class);
                intent1.putExtra("movie", item);
                holder.outer.context.startActivity(intent1);
                break;
            }
            // Movie rows open MovieDetailsActivity, under the same "movie" extra key that the
            // anime screens use.
            case 7: {
                MovieAdapter.MovieViewHolder holder = (MovieAdapter.MovieViewHolder) target;
                MediaItem item = (MediaItem) data;
                Intent intent1 = new Intent(holder.outer.context, MovieDetailsActivity.class);
                intent1.putExtra("movie", item);
                holder.outer.context.startActivity(intent1);
                break;
            }
            // Same navigation as kind 7, reached from the card adapter's rows.
            case 8: {
                MovieCardAdapter.MovieViewHolder holder = (MovieCardAdapter.MovieViewHolder) target;
                MediaItem item = (MediaItem) data;
                Intent intent1 = new Intent(holder.outer.context, MovieDetailsActivity.class);
                intent1.putExtra("movie", item);
                holder.outer.context.startActivity(intent1);
                break;
            }
            // Movie favorite toggle with the same layout as kind 0: online when the settings flag
            // is 1 and the user has an id, local otherwise.
            case 9: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                MediaItem item = (MediaItem) data;
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1
                        && activity.authManager.getUserInfo().getId() != null) {
                    // As with anime, isFavorite and the icon change immediately after subscribing
                    // rather than in the observers.
                    if (activity.isFavorite) {
                        activity.mediaRepository.service.removeMovieFavorite(item.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new MovieDetailsActivity.FavoriteRemovedObserver(activity));
                        activity.isFavorite = false;
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        // Unlike the removal path, FavoriteAddedObserver also receives the item
                        // along with the activity.
                        activity.mediaRepository.service.addMovieFavorite(item.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new MovieDetailsActivity.FavoriteAddedObserver(activity, item));
                        activity.isFavorite = true;
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    AnimeRepository animeRepo = activity.animeRepository;
                    // parseInt runs before the DAO lookup and throws on a non-numeric id; the
                    // lookup itself runs on the click thread.
                    int id = Integer.parseInt(item.getId());
                    if (animeRepo.movieDao.isMovieFavorite(id)) {
                        Timber.d("Removed From Watchlist", new Object[0]);
                        // Local removal calls the view model directly, while local addition below
                        // is wrapped in a Completable on the io scheduler and tracked in the view
                        // model's composite.
                        activity.movieDetailViewModel.removeFromWatchlist(item);
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        MediaUtils.showToast(activity.getApplicationContext(), (activity.getString(R.string.removed_mylist) + item.getTitle()));
                    } else {
                        Timber.d("Added To Watchlist", new Object[0]);
                        MovieDetailViewModel viewModel = activity.movieDetailViewModel;
                        Timber.d("Movie Added To Watchlist", new Object[0]);
                        Disposable handle = new CompletableFromAction(new IndexedAction(11, viewModel, item))
                                .subscribeOn(Schedulers.io())
                                .subscribe();
                        viewModel.compositeDisposable.add(handle);
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        MediaUtils.showToast(activity.getApplicationContext(), (activity.getString(R.string.added_mylist) + item.getTitle()));
                    }
                }
                break;
            }
            // Deletes the saved entry by id off the main thread; DeleteMediaObserver gets the
            // outcome on the main thread with this holder.
            case 10: {
                SavedMediaAdapter.SavedMediaViewHolder holder = (SavedMediaAdapter.SavedMediaViewHolder) target;
                MediaEntry item = (MediaEntry) data;
                holder.outer.repository.deleteMedia(item.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DeleteMediaObserver(holder));
                break;
            }
            // Confirmation dialog for removing an item from watch history. Gravity 80 is
            // Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog is anchored at the bottom and
            // fills the window.
            case 11: {
                WatchHistoryAdapter.HistoryViewHolder holder = (WatchHistoryAdapter.HistoryViewHolder) target;
                MediaItem item = (MediaItem) data;
                Dialog dialog = new Dialog(holder.outer.context);
                WindowManager.LayoutParams lp = androidx.appcompat.widget.q_2.c(0,
                        androidx.activity.j_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                com.amazon.device.ads.x_2.f(dialog, lp);
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;
                TextView title = dialog.findViewById(R.id.movietitle);
                TextView description = (TextView) dialog.findViewById(R.id.text_overview_label);
                title.setText(item.getName());
                // The message is the warning text, one space, the item name, then the from-lists
                // text appended with no separator.
                description.setText((holder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + item.getName()) + holder.outer.context.getString(R.string.from_your_lists));
                // Confirming is delegated to RemoveFromHistoryClickListener, which gets the
                // holder, the item and the dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new RemoveFromHistoryClickListener(holder, item, dialog));
                // Cancel and the close button both get listeners built from this dialog.
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new CategoryDismissListener(dialog, 11));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
            // Opens settings from a dialog button, starting the activity before dismissing the
            // dialog that held the button.
            case 12: {
                Context context = (Context) target;
                Dialog dialog = (Dialog) data;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            // Stream row with three paths: embed links open EmbedActivity, links flagged as
            // supported hosts are resolved through CastPlayerHelper, and any other link plays
            // directly in the hosting player.
            case 13: {
                StreamAdapter.StreamViewHolder holder = (StreamAdapter.StreamViewHolder) target;
                EpisodeItem item = (EpisodeItem) data;
                if (item.getEmbed() == 1) {
                    Intent intent1 = new Intent(holder.outer.context, EmbedActivity.class);
                    intent1.putExtra("link", item.getLink());
                    holder.outer.context.startActivity(intent1);
                } else {
                    if (item.getSupportedHosts() == 1) {
                        CastPlayerHelper castPlayerHelper = new CastPlayerHelper(holder.outer.context);
                        // The settings user agent is copied into the helper's static field only
                        // when it is non-null and the second settings check is false; the API
                        // token is copied every time. Both are static, so they also apply to later
                        // helper instances.
                        if (holder.outer.settingsManager.getSettings().getUserAgent() != null
                                && !android.support.v4.media.session.g_2.q(holder.outer.settingsManager)) {
                            CastPlayerHelper.userAgent = holder.outer.settingsManager.getSettings().getUserAgent();
                        }
                        CastPlayerHelper.apiToken = AppSettings.apiToken;
                        // The listener is attached before start(link), so StreamResolveListener
                        // already holds this holder and episode when the helper reports its
                        // result.
                        castPlayerHelper.listener = new StreamResolveListener(holder, item);
                        String link = item.getLink();
                        castPlayerHelper.start(link);
                    } else {
                        // The direct path needs holder.outer.context to be an EasyPlexMainPlayer
                        // whose controller is an EasyPlexPlayerState; any other context makes
                        // these casts throw.
                        String videoId = ((EasyPlexPlayerState) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getVideoId();
                        String subtitleLink = ((EasyPlexPlayerState) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getSubtitleLink();
                        String videoQuality = ((EasyPlexPlayerState) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getVideoQuality();
                        String mediaType = ((EasyPlexPlayerState) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaType();
                        String episodeNumber = String.valueOf(((EasyPlexPlayerState) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getEpisodeNumber());
                        // The current request is rebuilt with the current quality, this episode's
                        // link and the current subtitle link. It is stored on the adapter, then
                        // started, and the streams panel is hidden through playerContext.
                        PlaybackRequest playbackRequest = ((EasyPlexPlayerState) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getRequest().withLink(videoQuality, item.getLink(), subtitleLink);
                        holder.outer.playbackRequest = playbackRequest;
                        ((EasyPlexMainPlayer) holder.outer.context).startPlayback(playbackRequest);
                        ((EasyPlexMainPlayer) holder.outer.playerContext).hideStreamsPanel();
                    }
                }
                break;
            }
            // Suggestion tap fetches full details for the item off the main thread;
            // SuggestionDetailsObserver acts on them with this holder.
            case 14: {
                SuggestionAdapter.SuggestionViewHolder holder = (SuggestionAdapter.SuggestionViewHolder) target;
                MediaItem item = (MediaItem) data;
                holder.outer.repository.fetchDetails(item.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SuggestionDetailsObserver(holder));
                break;
            }
            // Genre dialog: shows the tapped category's movies in a four-column grid inside a
            // bottom, full-size dialog (gravity 80 and -1 sizes as in kind 11).
            case 15: {
                EpisodeSourceDialogs.GenreViewHolder holder = (EpisodeSourceDialogs.GenreViewHolder) target;
                Category item = (Category) data;
                Dialog dialog = new Dialog(holder.outer.context);
                WindowManager.LayoutParams lp = androidx.appcompat.widget.q_2.c(0,
                        androidx.activity.j_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                com.amazon.device.ads.x_2.f(dialog, lp);
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;
                RecyclerView moviesRecycler = dialog.findViewById(R.id.rv_movies_genres);
                TextView dialogTitle = (TextView) dialog.findViewById(R.id.movietitle);
                dialogTitle.setText(item.getName());
                // selectedGenre lives on the outer adapter and is set before switchMap. When the
                // observer attaches, the switched source is built from this id.
                holder.outer.selectedGenre.setValue(String.valueOf(item.getId()));
                LiveData liveData = androidx.lifecycle.Transformations.switchMap(holder.outer.selectedGenre, new com.paypal.pyplcheckout.ui.feature.home.viewmodel.h_2(holder, 1));
                // Casting the context to BaseActivity ties the observer to that activity's
                // lifecycle; any other context type throws here.
                BaseActivity lifecycleOwner = (BaseActivity) holder.outer.context;
                GenreMoviesAdapter moviesAdapter = holder.outer.moviesAdapter;
                // The observer is bound to the hosting BaseActivity and is also removed when
                // this dialog is dismissed, so each click's observer lasts only as long as its
                // dialog.
                IndexedObserver genreObserver = new IndexedObserver(moviesAdapter, 18);
                liveData.observe(lifecycleOwner, genreObserver);
                dialog.setOnDismissListener(d -> liveData.removeObserver(genreObserver));
                // The RecyclerView is inflated fresh with each dialog, so the layout manager and
                // spacing decoration are added once per dialog. The movies adapter itself is
                // shared across dialogs.
                moviesRecycler.setLayoutManager(new GridLayoutManager(holder.outer.context, 4));
                moviesRecycler.addItemDecoration(new SpacingItemDecoration(3, MediaUtils.dpToPx(holder.outer.context, 0)));
                moviesRecycler.setAdapter(moviesAdapter);
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                androidx.appcompat.widget.p_2.k(dialog, 14, dialog.findViewById(R.id.bt_close), lp);
                break;
            }
            // Same as kind 12, but the Context is reached through the episode holder's adapter.
            case 16: {
                DialogHost.EpisodeViewHolder holder = (DialogHost.EpisodeViewHolder) target;
                Dialog dialog = (Dialog) data;
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            // Review dialog for a series. Users without an id get only a login-required toast and
            // no dialog.
            case 17: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                MediaItem media = (MediaItem) data;
                if (activity.authManager.getUserInfo().getId() == null) {
                    Toast.makeText(activity, activity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                } else {
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_review);
                    dialog.setCancelable(true);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams lp = androidx.appcompat.widget.q_2.c(0, window);
                    com.amazon.device.ads.x_2.f(dialog, lp);
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    TextView title = (TextView) dialog.findViewById(R.id.movietitle);
                    TextView rRating = (TextView) dialog.findViewById(R.id.userRating);
                    // Each of the four seek bars gets a listener holding the rating label and all
                    // four bars, so moving any bar can update the shared rating text; the two
                    // listener classes alternate between the bars.
                    BubbleSeekBar sStory = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                    BubbleSeekBar sCaracters = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                    BubbleSeekBar sMottions = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                    BubbleSeekBar music = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                    title.setText(media.getName());
                    sStory.setOnProgressChangedListener(new RatingSeekBarListener(rRating, sStory, sCaracters, sMottions, music));
                    sCaracters.setOnProgressChangedListener(new RatingSeekBarAltListener(rRating, sStory, sCaracters, sMottions, music));
                    sMottions.setOnProgressChangedListener(new RatingSeekBarListener(rRating, sStory, sCaracters, sMottions, music));
                    music.setOnProgressChangedListener(new RatingSeekBarAltListener(rRating, sStory, sCaracters, sMottions, music));
                    Button submit = (Button) dialog.findViewById(R.id.view_report);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 17));
                    // ReviewSubmitListener receives the activity, the media, all four bars and the
                    // dialog itself when submit is pressed.
                    submit.setOnClickListener(new ReviewSubmitListener(activity, media, sStory, sCaracters, sMottions, music, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 14));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                }
                break;
            }
            // Any kind outside 0–17 runs here, treating target as the streaming details screen.
            // The checks below are evaluated in order, and the first match wins.
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                MediaItem item = (MediaItem) data;
                // The Wi-Fi-only preference (default false) blocks playback on mobile data with a
                // warning before any premium or ad rule is considered.
                if (activity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(activity)) {
                    ToastUtils.showWifiWarning(activity);
                } else if ((item.getPremium() == 1) && (androidx.appcompat.widget.p_2.a(activity.authManager) == 1)) {
                    activity.adController.reset();
                    activity.startStream(item);
                } else if ((activity.settingsManager.getSettings().getAdsEnabled() == 1) && (item.getPremium() != 1) && (androidx.appcompat.widget.p_2.a(activity.authManager) == 0)) {
                    activity.playWithAds(item);
                } else if ((activity.settingsManager.getSettings().getAdsEnabled() == 0) && (item.getPremium() == 0)) {
                    activity.startStream(item);
                } else if ((androidx.appcompat.widget.p_2.a(activity.authManager) == 1) && (item.getPremium() == 0)) {
                    activity.startStream(item);
                } else {
                    ToastUtils.showPremiumRequired(activity);
                }
                break;
            }
        }
    }

}
