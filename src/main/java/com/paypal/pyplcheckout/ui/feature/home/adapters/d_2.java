/*
 * Routes a view click to one of many actions, chosen by the integer code given at construction,
 * and casts the two stored operands to the types that action needs. Codes 0 through 23 each have
 * their own branch, and any other value falls into the profile-selection default. Many branches
 * open a screen with the clicked item under the "movie" extra or send the user to the login or
 * settings screens. Others start an RxJava request on the io scheduler and hand its result to an
 * observer on the main thread.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v4.media.session.g_2;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.j_2;
import androidx.appcompat.widget.q_2;
import resolver.CastPlayerHelper;
import com.amazon.device.ads.x_2;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.casts.CastDetailsActivity;
import com.pritavan.ui.login.LoginActivity;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.player.activities.EmbedActivity;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.settings.SettingsActivity;
import com.pritavan.ui.users.ProfileAdapter;
import com.pritavan.ui.users.UserProfiles;
import app.featured.CommentItem;
import profile.TwitterProfile;
import lists.ListRemovalDialogs;
import lists.ListRemovalObserver;
import movies.MovieDetailsPresenter;
import lists.WatchingHistoryDialogs;
import lists.HistoryRemovalObserver;
import episodes.EpisodeItem;
import handlers.EpisodeHandler;
import imagepicker.ImagePickerBuilder;
import imagesource.PickerSource;
import app.ui.listeners.AnimeAdapter;
import app.ui.listeners.DialogActionListener;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.DismissDialogListener;
import timber.log.Timber;
import app.media.MediaItem;
import media.AnimeItem;
import playback.PlaybackRequest;
import player.AdCallback;
import player.AdsPlayerHandler;
import player.MovieAdObserver;
import app.player.ads.MovieClickObserver;
import app.player.ads.MovieListAdapter;
import settings.AppSettings;
import profiles.Profile;
import playerstate.EasyPlexPlayerState;
import app.ui.CommentClickHandler;
import ui.CommentResultObserver;
import app.ui.MediaAdapter;
import app.ui.MediaAdapter2;
import app.ui.MediaListAdapter;
import utils.Constants;
import utils.MediaUtils;

/**
 * Click listener shared by several views: {@code c} selects the action,
 * {@code d} and {@code e} hold the objects that action works on.
 */
public final class d_2 implements View.OnClickListener {
    /**
     * First operand. In branch 1 it is a String; in every other branch it is the holder, handler,
     * listener, context or activity that owns the click.
     */
    public final Object d;
    /**
     * Second operand: the item, dialog, snackbar or view that the chosen action works on, cast in
     * onClick in the same way as d.
     */
    public final Object e;
    /**
     * Action code read by the switch in onClick. Values 0 to 23 pick a specific branch, and every
     * other value reaches the default branch.
     */
    public final int c;

    /**
     * Stores the code and operands unchanged with no checks, so a code that does not match its
     * operand types only fails with a ClassCastException when the view is clicked.
     */
    public d_2(int i, Object obj, Object obj2) {
        this.c = i;
        this.d = obj;
        this.e = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.d;
        Object obj2 = this.e;
        // The fields are copied into locals once, so each branch can cast the same two references
        // to its own types.
        switch (this.c) {
            // Branches 0 and 1 only forward the two operands and the clicked view to static
            // handlers.
            case 0:
                OfferViewHolder.c((OfferViewHolder) obj, (CardUiModel.OfferCardUiModel) obj2, view);
                return;
            case 1:
                PayPalPoliciesAndRightsLinkView.a((String) obj, (PayPalPoliciesAndRightsLinkView) obj2, view);
                return;
            case 2:
                // The snackbar is dismissed first. The login screen is then started and the
                // details activity finished, so Back does not return to it. Branch 10 does the
                // same from the movie details screen.
                Snackbar snackbar = (Snackbar) obj2;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) obj;
                snackbar.dismiss();
                animeDetailsActivity.startActivity(new Intent(animeDetailsActivity, LoginActivity.class));
                animeDetailsActivity.finish();
                return;
            case 3:
                AnimeAdapter.AnimeViewHolder animeViewHolder = (AnimeAdapter.AnimeViewHolder) obj;
                MediaItem movie = (MediaItem) obj2;
                // The adapter's context starts the anime details screen, and the item travels
                // under the "movie" extra.
                AnimeAdapter animeAdapter = animeViewHolder.adapter;
                Intent intent = new Intent(animeAdapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", movie);
                animeAdapter.context.startActivity(intent);
                return;
            case 4:
                Context context = (CastDetailsActivity) obj;
                TwitterProfile profile = (TwitterProfile) obj2;
                // When the profile has a Facebook URL, a VIEW intent opens a page address built
                // from the profile's Facebook id. Otherwise a short toast is shown and nothing is
                // launched.
                if (profile.getFacebookUrl() != null) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/" + profile.getFacebookId())));
                    return;
                } else {
                    Toast.makeText(context, "No Facebook Found", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 5:
                // Branches 5, 7, 8 and 9 follow the pattern of branch 3: the holder's outer
                // adapter supplies the context and the item goes under the "movie" extra. Only the
                // target screen differs: movie details for 5 and 7, serie details for 8 and anime
                // details for 9.
                MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) obj;
                MediaItem movie2 = (MediaItem) obj2;
                MediaAdapter mediaAdapter = mediaViewHolder.outer;
                Intent intent2 = new Intent(mediaAdapter.context, MovieDetailsActivity.class);
                intent2.putExtra("movie", movie2);
                mediaAdapter.context.startActivity(intent2);
                return;
            case 6:
                CommentClickHandler.Callbacks callbacks = (CommentClickHandler.Callbacks) obj;
                CommentItem comment = (CommentItem) obj2;
                // The comment id is sent as a string. The request runs on the io scheduler, and
                // CommentResultObserver receives the outcome on the main thread together with the
                // callbacks object.
                callbacks.handler.commentService.fetchComment(String.valueOf(comment.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentResultObserver(callbacks));
                return;
            case 7:
                MediaListAdapter.MediaViewHolder mediaListViewHolder = (MediaListAdapter.MediaViewHolder) obj;
                MediaItem movie3 = (MediaItem) obj2;
                MediaListAdapter mediaListAdapter = mediaListViewHolder.outer;
                Intent intent3 = new Intent(mediaListAdapter.context, MovieDetailsActivity.class);
                intent3.putExtra("movie", movie3);
                mediaListAdapter.context.startActivity(intent3);
                return;
            case 8:
                MediaAdapter2.MediaViewHolder serieViewHolder = (MediaAdapter2.MediaViewHolder) obj;
                MediaItem movie4 = (MediaItem) obj2;
                MediaAdapter2 mediaAdapter2 = serieViewHolder.outer;
                Intent intent4 = new Intent(mediaAdapter2.context, SerieDetailsActivity.class);
                intent4.putExtra("movie", movie4);
                mediaAdapter2.context.startActivity(intent4);
                return;
            case 9:
                AnimeAdapter.AnimeViewHolder animeMediaViewHolder = (AnimeAdapter.AnimeViewHolder) obj;
                MediaItem movie5 = (MediaItem) obj2;
                AnimeAdapter mediaAdapter3 = animeMediaViewHolder.outer;
                Intent intent5 = new Intent(mediaAdapter3.context, AnimeDetailsActivity.class);
                intent5.putExtra("movie", movie5);
                mediaAdapter3.context.startActivity(intent5);
                return;
            case 10:
                Snackbar snackbar2 = (Snackbar) obj2;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) obj;
                snackbar2.dismiss();
                movieDetailsActivity.startActivity(new Intent(movieDetailsActivity, LoginActivity.class));
                movieDetailsActivity.finish();
                return;
            case 11:
                EpisodeHandler.EpisodeClickHandler episodeClickHandler = (EpisodeHandler.EpisodeClickHandler) obj;
                EpisodeItem item = (EpisodeItem) obj2;
                EpisodeHandler episodeHandler = episodeClickHandler.handler;
                // The episode link goes straight to MediaUtils.launchPlayer with the handler's
                // context, settings and preferences, so no details screen is shown.
                MediaUtils.launchPlayer(episodeHandler.context, item.getLink(), episodeHandler.settings, episodeHandler.userPrefs, null, false);
                return;
            case 12:
                Context context2 = (Context) obj;
                MediaItem movie6 = (MediaItem) obj2;
                ((Activity) context2).finish();
                Intent intent6 = new Intent(context2, MovieDetailsActivity.class);
                intent6.putExtra("movie", movie6);
                context2.startActivity(intent6);
                return;
            case 13:
                WatchingHistoryDialogs.WatchingHistoryDialogHandler historyDialogHandler = (WatchingHistoryDialogs.WatchingHistoryDialogHandler) obj;
                MediaItem item2 = (MediaItem) obj2;
                // The history entry is removed by the item id on io, and HistoryRemovalObserver
                // gets the handler to act on the result on the main thread.
                historyDialogHandler.dialogs.repository.removeFromHistory(item2.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryRemovalObserver(historyDialogHandler));
                return;
            case 14:
                ListRemovalDialogs.ListRemovalDialogHandler listRemovalDialogHandler = (ListRemovalDialogs.ListRemovalDialogHandler) obj;
                MediaItem item3 = (MediaItem) obj2;
                ListRemovalDialogs listRemovalDialogs = listRemovalDialogHandler.dialogs;
                // The list removal uses both the item id and the current user's profile id, which
                // is read from the user store at click time rather than stored in the listener.
                listRemovalDialogs.repository.removeItem(item3.getId(), listRemovalDialogs.userStore.getUser().profileId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListRemovalObserver(listRemovalDialogHandler));
                return;
            case 15:
                MovieDetailsPresenter.MovieDialogListener movieDialogListener = (MovieDetailsPresenter.MovieDialogListener) obj;
                AnimeItem film = (AnimeItem) obj2;
                MovieDetailsPresenter presenter = movieDialogListener.presenter;
                // Builds a confirmation dialog that asks whether to remove this title from the
                // watching history.
                Dialog dialog = new Dialog(presenter.context);
                WindowManager.LayoutParams layoutParams = q_2.c(0, j_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                x_2.f(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog's window
                // fills the screen and is anchored to the bottom edge.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                TextView title = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView = (TextView) dialog.findViewById(R.id.text_overview_label);
                title.setText(film.getTitle());
                StringBuilder sb = new StringBuilder();
                // For a title "Dune", the text is the confirmation string, a space, "Dune", and
                // then the from-history string, with no separator added before that last part.
                sb.append(presenter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history));
                sb.append(' ');
                sb.append(film.getTitle());
                sb.append(presenter.context.getString(R.string.from_your_history));
                textView.setText(sb.toString());
                // The confirm view gets DialogActionListener with code 2, carrying the listener,
                // the film and the dialog. Cancel and close get dismiss listeners with codes 11
                // and 10, which only take the dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogActionListener(movieDialogListener, film, dialog, 2));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener(dialog, 11));
                dialog.show();
                // The window attributes are applied after show(), so the bottom gravity and full
                // size computed above take effect on the shown window.
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 16:
                MovieListAdapter.MovieViewHolder movieAdHost = (MovieListAdapter.MovieViewHolder) obj;
                MediaItem movie7 = (MediaItem) obj2;
                // An ad request for the movie id runs on io. MovieAdObserver receives both the
                // holder and the movie on the main thread.
                movieAdHost.owner.adService.loadAd(movie7.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieAdObserver(movieAdHost, movie7));
                return;
            case 17:
                Context context3 = (Context) obj;
                Dialog mBottomSheetDialog = (Dialog) obj2;
                context3.startActivity(new Intent(context3, SettingsActivity.class));
                mBottomSheetDialog.dismiss();
                return;
            case 18:
                AdsPlayerHandler.ClickHandler playbackClickHandler = (AdsPlayerHandler.ClickHandler) obj;
                EpisodeItem item4 = (EpisodeItem) obj2;
                // Three playback routes are tried in order: an embed value of 1 opens
                // EmbedActivity with the raw link, supported hosts equal to 1 resolves the link
                // through CastPlayerHelper, and any other episode is loaded into the running
                // player.
                int embed = item4.getEmbed();
                AdsPlayerHandler launcher = playbackClickHandler.launcher;
                if (embed == 1) {
                    String link = item4.getLink();
                    Intent intent7 = new Intent(launcher.context, EmbedActivity.class);
                    intent7.putExtra("link", link);
                    launcher.context.startActivity(intent7);
                } else if (item4.getSupportedHosts() == 1) {
                    // the link has to be resolved by the hosts helper before it can be played
                    CastPlayerHelper castPlayerHelper = new CastPlayerHelper(launcher.context);
                    // apiKey and baseUrl are static fields on CastPlayerHelper, shared by every
                    // instance. The key is overwritten only when the settings hold one and g_2.q
                    // returns false, while the base URL is set again on every click.
                    if (launcher.settingsManager.getSettings().getApiKey() != null && !g_2.q(launcher.settingsManager)) {
                        CastPlayerHelper.apiKey = launcher.settingsManager.getSettings().getApiKey();
                    }
                    CastPlayerHelper.baseUrl = Constants.BASE_URL;
                    // The listener is assigned before resolve is called. It receives the click
                    // handler and the episode, and resolve is given the episode's unresolved link.
                    castPlayerHelper.listener = new AdCallback(playbackClickHandler, item4);
                    castPlayerHelper.resolve(item4.getLink());
                } else {
                    // This route requires launcher.context to be the EasyPlexMainPlayer activity.
                    // Identity and display fields are read from its current player state, so the
                    // new request keeps the playing title's metadata, while the server and link
                    // come from the clicked episode.
                    String mediaId = ((EasyPlexPlayerState) ((EasyPlexMainPlayer) launcher.context).getPlayerState()).getMediaId();
                    String subtitle = ((EasyPlexPlayerState) ((EasyPlexMainPlayer) launcher.context).getPlayerState()).getSubtitle();
                    String quality = ((EasyPlexPlayerState) ((EasyPlexMainPlayer) launcher.context).getPlayerState()).getQuality();
                    String mediaType = ((EasyPlexPlayerState) ((EasyPlexMainPlayer) launcher.context).getPlayerState()).getMediaType();
                    String currentEpisode = String.valueOf(((EasyPlexPlayerState) ((EasyPlexMainPlayer) launcher.context).getPlayerState()).getCurrentEpisode());
                    // The built request is also stored on launcher.playbackRequest before it is
                    // loaded. The remaining positional arguments are passed as literal nulls and
                    // zeros.
                    PlaybackRequest playbackRequest = launcher.playbackRequest = PlaybackRequest.create(mediaId, subtitle, item4.getServer(), mediaType,
                            ((EasyPlexPlayerState) ((EasyPlexMainPlayer) launcher.context).getPlayerState()).getMediaName(),
                            item4.getLink(), currentEpisode, null, null, null, null, null, null, null, null, null,
                            ((EasyPlexPlayerState) ((EasyPlexMainPlayer) launcher.context).getPlayerState()).getMediaPremium(), 0,
                            ((EasyPlexPlayerState) ((EasyPlexMainPlayer) launcher.context).getPlayerState()).getArtwork(),
                            ((EasyPlexPlayerState) ((EasyPlexMainPlayer) launcher.context).getPlayerState()).getSeasonId(),
                            0,
                            0,
                            ((EasyPlexPlayerState) ((EasyPlexMainPlayer) launcher.context).getPlayerState()).getEpisodeId(), null,
                            0f,
                            ((EasyPlexPlayerState) ((EasyPlexMainPlayer) launcher.context).getPlayerState()).getImdbId(),
                            ((EasyPlexPlayerState) ((EasyPlexMainPlayer) launcher.context).getPlayerState()).getPosterPath(),
                            ((EasyPlexPlayerState) ((EasyPlexMainPlayer) launcher.context).getPlayerState()).mediaGenre.value);
                    ((EasyPlexMainPlayer) launcher.context).loadMedia(playbackRequest);
                    ((EasyPlexMainPlayer) launcher.playerActivity).onMediaChanged();
                }
                return;
            case 19:
                MovieListAdapter.MovieViewHolder movieViewHolder = (MovieListAdapter.MovieViewHolder) obj;
                MediaItem movie8 = (MediaItem) obj2;
                MovieListAdapter movieListAdapter = movieViewHolder.adapter;
                // The download is keyed by the movie id as a string and by the profile id from the
                // adapter's settings. MovieClickObserver receives the holder on the main thread.
                movieListAdapter.downloadHelper.download(String.valueOf(movie8.getId()), movieListAdapter.settings.getUser().profileId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieClickObserver(movieViewHolder));
                return;
            case 20:
                Context context4 = (EpisodeDetailsActivity) obj;
                // Like branches 17 and 22, this starts the settings screen before dismissing the
                // bottom sheet. Only the host screen differs: a plain context, episode details or
                // serie details.
                Dialog mBottomSheetDialog2 = (Dialog) obj2;
                context4.startActivity(new Intent(context4, SettingsActivity.class));
                mBottomSheetDialog2.dismiss();
                return;
            case 21:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) obj;
                // Details open through MediaUtils with the type tag "serie" and the activity's own
                // settings, instead of building an intent here.
                MediaUtils.openDetails(serieDetailsActivity, (MediaItem) obj2, serieDetailsActivity.settings, "serie");
                return;
            case 22:
                Context context5 = (SerieDetailsActivity) obj;
                Dialog mBottomSheetDialog3 = (Dialog) obj2;
                context5.startActivity(new Intent(context5, SettingsActivity.class));
                mBottomSheetDialog3.dismiss();
                return;
            case 23:
                SettingsActivity context6 = (SettingsActivity) obj;
                Dialog mBottomSheetDialog4 = (Dialog) obj2;
                // A failure while deleting the cache directory is only logged. The success toast
                // still appears, and the sheet is dismissed either way.
                try {
                    SettingsActivity.deleteRecursive(context6.getCacheDir());
                } catch (Exception e) {
                    Timber.e("Error Deleting : %s", e.getMessage());
                }
                Toast.makeText(context6, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
                mBottomSheetDialog4.dismiss();
                return;
            default:
                // Reached by any code outside 0 to 23.
                ProfileAdapter.ProfileClickHandler profileClickHandler = (ProfileAdapter.ProfileClickHandler) obj;
                Profile item5 = (Profile) obj2;
                ProfileAdapter profileAdapter = profileClickHandler.adapter;
                // Boolean.TRUE.equals treats a null enabled flag as false, so the avatar picker
                // opens only when the flag is explicitly true. In that case the clicked profile is
                // not selected.
                if (Boolean.TRUE.equals(profileAdapter.viewModel.session.enabled)) {
                    ImagePickerBuilder imagePickerBuilder = new ImagePickerBuilder((UserProfiles) profileAdapter.context);
                    imagePickerBuilder.source = PickerSource.GALLERY;
                    // The picker accepts PNG and JPEG from the gallery, scales images to at most
                    // 1080 by 1920, and crops them to a square because both aspect values are 1.
                    imagePickerBuilder.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                    imagePickerBuilder.maxWidth = 1080;
                    imagePickerBuilder.maxHeight = 1920;
                    imagePickerBuilder.crop = true;
                    imagePickerBuilder.aspectX = 1.0f;
                    imagePickerBuilder.aspectY = 1.0f;
                    imagePickerBuilder.crop = true;
                    imagePickerBuilder.start();
                    return;
                }
                AppSettings applicationPreferences = profileAdapter.playerState;
                int id = item5.getId();
                // The selected profile's id, name and avatar are each written and committed
                // synchronously through the same preferences editor, so all three are stored
                // before the next screen starts.
                applicationPreferences.editor.putInt("profile_id", id).commit();
                SharedPreferences.Editor editor = applicationPreferences.editor;
                editor.putString("profile_name", item5.getName()).commit();
                SharedPreferences.Editor editor2 = applicationPreferences.editor;
                editor2.putString("profile_avatar", item5.getAvatar()).commit();
                applicationPreferences.editor.apply();
                // After the profile is stored, the app starts again at BaseActivity and the
                // profile list screen is finished. The adapter context must be a UserProfiles
                // activity for that cast to succeed.
                profileAdapter.context.startActivity(new Intent(profileAdapter.context, BaseActivity.class));
                ((UserProfiles) profileAdapter.context).finish();
                return;
        }
    }
}
