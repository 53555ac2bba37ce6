/*
 * Handles a tap on a stream entry in a choice dialog, the tapped position i selecting one stream
 * link. The kind field picks one of two paths, and first, second and third carry the objects that
 * path casts back: an episode presenter, media item and cast session for kind 0, or a comments
 * observer, home response and anime item for any other kind. Each path sends the link to an embed
 * view, to a cast helper that loads it first, to a player picker sheet, or straight to a player.
 * Only the first episode is read, and on the episode path only the first season.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.player.activities.EmbedActivity;

import java.util.Iterator;

import resolver.CastPlayerHelper;
import app.models.HomeResponse;
import app.categories.Category;
import media.AnimeItem;
import app.media.MediaItem;
import playback.PlaybackRequest;
import app.player.stream.CommentsHolder;
import app.player.stream.CommentsPresenter;
import app.player.stream.CommentsPresenter.CommentsDialogListener;
import app.player.stream.CommentsPresenter.CommentsDialogListener.CommentsResultObserver;
import app.ui.listeners.ActionClickListener3;
import app.ui.listeners.ActionClickListener4;
import app.ui.listeners.DialogDismissListener2;
import app.ui.listeners.ExternalPlayerClickListener;
import app.ui.listeners.SimpleDismissListener;
import app.ui.listeners.StreamOptionClickListener;
import app.ui.listeners.VideoPlayerClickListener;
import settings.AppSettings;

public final class SwitchClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the episode path; every other value selects the home-response path.
     */
    public final int kind;
    /**
     * Untyped so one class serves both paths; a mismatch between kind and these objects makes the
     * casts in onClick throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchClickListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialog dialog;
        // Kind 0 plays a stream of the first episode, every other kind a stream of a home entry
        switch (this.kind) {
            case 0:
                EpisodeFragment.EpisodePresenter presenter = (EpisodeFragment.EpisodePresenter) this.first;
                MediaItem mediaItem = (MediaItem) this.second;
                CastSession castSession = (CastSession) this.third;
                // getClass is used as a null check: a null presenter throws NullPointerException
                // before any work.
                presenter.getClass();
                // Every value below comes from season 0 and its episode 0, so an empty seasons or
                // episodes list throws IndexOutOfBoundsException.
                String valueOf = String.valueOf(mediaItem.getSeasons().get(0).getNumber());
                Integer parseInt = androidx.activity.j_2.f(mediaItem.getSeasons().get(0).getEpisodes().get(0));
                String title = mediaItem.getSeasons().get(0).getEpisodes().get(0).getTitle();
                String valueOf2 = String.valueOf(mediaItem.getSeasons().get(0).getEpisodes().get(0).getNumber());
                String title2 = mediaItem.getSeasons().get(0).getTitle();
                String title3 = mediaItem.getSeasons().get(0).getTitle();
                String valueOf3 = String.valueOf(mediaItem.getSeasons().get(0).getEpisodes().get(0).getNumber());
                String slug = mediaItem.getSeasons().get(0).getEpisodes().get(0).getSlug();
                StringBuilder sb = new StringBuilder();
                // The S0 prefix pads short season titles: season title "1", episode code "05" and
                // episode title "Pilot" give "S01E05 : Pilot", while a title of two or more
                // characters such as "12" gets only "S", giving "S12E...".
                sb.append(title2 != null && title2.length() > 1 ? "S" : "S0");
                sb.append(title2);
                sb.append("E");
                sb.append(mediaItem.getSeasons().get(0).getEpisodes().get(0).getCode());
                sb.append(" : ");
                sb.append(mediaItem.getSeasons().get(0).getEpisodes().get(0).getTitle());
                String episodeLabel = sb.toString();
                String key = mediaItem.getKey();
                Integer size = mediaItem.getSeasons().get(0).getEpisodes().get(0).getSize();
                Integer length = mediaItem.getSeasons().get(0).getEpisodes().get(0).getLength();
                // The episode rating is stored as text; a null or non-numeric value makes
                // parseFloat throw before any playback starts.
                float parseFloat = Float.parseFloat(mediaItem.getSeasons().get(0).getEpisodes().get(0).getRating());
                // Each pass overwrites categoryName, so it ends with the last category's name, and
                // keeps its old value when the list is empty.
                Iterator<Category> it = mediaItem.getCategories().iterator();
                while (it.hasNext()) {
                    presenter.owner.categoryName = it.next().getName();
                }
                // Checks run in the order embed, direct, no connected cast session, then casting,
                // so a link with both embed and direct set to 1 opens as embed.
                if (mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(i).getEmbed() == 1) {
                    // Embed links open in EmbedActivity with the raw URL in the "link" extra.
                    Intent intent = new Intent(presenter.owner.context, EmbedActivity.class);
                    intent.putExtra("link", mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(i).getUrl());
                    presenter.owner.context.startActivity(intent);
                } else if (mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(i).getDirect() == 1) {
                    // For direct links the callback is set before load so it is in place when
                    // loading starts; it carries every derived episode value.
                    presenter.owner.castHelper.listener = new EpisodeFragment.EpisodePresenter.PresenterCallback(presenter, castSession, mediaItem, i, episodeLabel, slug, parseInt, title2, valueOf3, valueOf, title, title3, valueOf2, key, size, length, parseFloat);
                    presenter.owner.castHelper.load(mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(i).getUrl());
                } else if (castSession == null || !castSession.isConnected()) {
                    // A player choice of 1 offers the picker sheet; any other value goes straight
                    // to EasyPlexMainPlayer.
                    if (presenter.owner.preferences.getConfig().getPlayerChoice() == 1) {
                        dialog = new Dialog(presenter.owner.context);
                        WindowManager.LayoutParams layoutParams = androidx.appcompat.widget.q_2.c(0,
                                androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                        com.amazon.device.ads.x_2.f(dialog, layoutParams);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT: a bottom sheet filling the
                        // window.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                        linearLayout.setOnClickListener(new ActionClickListener(presenter, mediaItem, i, dialog, 1));
                        linearLayout2.setOnClickListener(new ActionClickListener3(presenter, mediaItem, i, dialog, 2));
                        linearLayout4.setOnClickListener(new StreamOptionClickListener(i, 2, presenter, mediaItem, dialog));
                        // The EasyPlex row receives the same derived values as the direct-link
                        // callback, plus the sheet.
                        linearLayout3.setOnClickListener(new PlayerLaunchListener(presenter, mediaItem, i, episodeLabel, slug, parseInt, title2, valueOf3, valueOf, title, title3, valueOf2, key, size, length, parseFloat, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog, 4));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        return;
                    }
                    // The request is stored on the owner before it goes into the intent, so the
                    // owner keeps the last one started; its content type is fixed to "anime" and
                    // its category is the one left by the loop above.
                    presenter.owner.playbackRequest = PlaybackRequest.create(mediaItem.getId(), null, mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(i).getHost(), "anime", episodeLabel, mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(i).getUrl(), slug, null, parseInt, title2, valueOf3, valueOf, title, title3, null, valueOf2, mediaItem.getFeatured(), mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(i).getHls(), null, key, size, length, presenter.owner.categoryName, mediaItem.getName(), parseFloat, mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(i).getLanguage(), mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(i).getSubtitleUrl(), mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(i).getReferer());
                    Intent intent2 = new Intent(presenter.owner.context, EasyPlexMainPlayer.class);
                    // The request goes under "easyplex_media_key" and the item under "movie".
                    intent2.putExtra("easyplex_media_key", presenter.owner.playbackRequest);
                    intent2.putExtra("movie", mediaItem);
                    presenter.owner.context.startActivity(intent2);
                } else {
                    // With a connected session the first episode and the chosen URL are handed to
                    // startCastPlayback.
                    presenter.startCastPlayback(mediaItem.getSeasons().get(0).getEpisodes().get(0), castSession, mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(i).getUrl(), mediaItem);
                }
                break;
            default:
                // Any kind other than 0 expects the comments observer, home response and anime
                // item in that order.
                CommentsResultObserver commentsResultObserver = (CommentsResultObserver) this.first;
                HomeResponse homeResponse = (HomeResponse) this.second;
                AnimeItem animeItem = (AnimeItem) this.third;
                // Null check on the observer, as on the episode path.
                commentsResultObserver.getClass();
                // Headers and cookies of the chosen link replace the shared AppSettings values
                // only when present and non-empty; otherwise earlier values stay and apply to this
                // link too.
                if (!(homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getHeaders() == null || homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getHeaders().isEmpty())) {
                    AppSettings.headers = homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getHeaders();
                }
                if (!(homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getCookies() == null || homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getCookies().isEmpty())) {
                    AppSettings.cookies = homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getCookies();
                }
                // Same order as the episode path: embed, then direct, then picker, then the plain
                // handler.
                if (homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getEmbed() == 1) {
                    Intent intent3 = new Intent(commentsResultObserver.owner.owner.context, EmbedActivity.class);
                    intent3.putExtra("link", homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getUrl());
                    commentsResultObserver.owner.owner.context.startActivity(intent3);
                    return;
                } else if (homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getDirect() == 1) {
                    CommentsDialogListener commentsDialogListener = commentsResultObserver.owner;
                    // Every direct link gets a new CastPlayerHelper on the presenter, replacing
                    // any earlier one and its listener.
                    commentsDialogListener.owner.castHelper = new CastPlayerHelper(commentsDialogListener.owner.context);
                    CommentsPresenter commentsPresenter = commentsResultObserver.owner.owner;
                    // The static cast session is reassigned only when the config token is non-null
                    // and g_2.q returns false for the settings; otherwise it keeps its earlier
                    // value.
                    if (!(commentsPresenter.settings.getConfig().getToken() == null || android.support.v4.media.session.g_2.q(commentsPresenter.settings))) {
                        CastPlayerHelper.castSession = androidx.appcompat.widget.p_2.d(commentsPresenter.settings, commentsPresenter.castHelper);
                    }
                    CastPlayerHelper castPlayerHelper = commentsResultObserver.owner.owner.castHelper;
                    String userAgent = AppSettings.userAgent;
                    castPlayerHelper.getClass();
                    // userAgent is a static field, so this sets it for all helpers, not only this
                    // one.
                    CastPlayerHelper.userAgent = userAgent;
                    // The listener is attached before load so it is in place when loading starts.
                    commentsResultObserver.owner.owner.castHelper.listener = new CommentsHolder(commentsResultObserver, homeResponse, animeItem, i);
                    commentsResultObserver.owner.owner.castHelper.load(homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getUrl());
                    return;
                } else if (commentsResultObserver.owner.owner.settings.getConfig().getPlayerChoice() == 1) {
                    dialog = new Dialog(commentsResultObserver.owner.owner.context);
                    WindowManager.LayoutParams layoutParams2 = androidx.appcompat.widget.q_2.c(0,
                            androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.amazon.device.ads.x_2.f(dialog, layoutParams2);
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    LinearLayout linearLayout5 = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout6 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout7 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout8 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    linearLayout5.setOnClickListener(new VideoPlayerClickListener(commentsResultObserver, homeResponse, i, dialog, 4));
                    linearLayout6.setOnClickListener(new ExternalPlayerClickListener(i, 3, commentsResultObserver, homeResponse, dialog));
                    linearLayout8.setOnClickListener(new DialogDismissClickListener(commentsResultObserver, homeResponse, i, dialog, 2));
                    linearLayout7.setOnClickListener(new ActionClickListener4(commentsResultObserver, homeResponse, animeItem, i, dialog, 14));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams2);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 15));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams2);
                    return;
                } else {
                    // Otherwise the owner listener, response, item, position and chosen URL go to
                    // the static handleCommentClick.
                    CommentsDialogListener.handleCommentClick(commentsResultObserver.owner, homeResponse, animeItem, i, homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getUrl());
                    return;
                }
        }
    }
}
