/*
 * Handles a pick in a list dialog, where the clicked index i selects an entry and type selects one
 * of six branches. Each branch casts the three captured objects to its own owner and item classes.
 * Branches 0 and 3 read an EpisodeItem from a MediaItem's videos, branches 1, 2 and 4 read a
 * QualityOption url from a list, and any other type reads a StreamLink list. Most branches send
 * the pick to an embed page, a resolver, a connected cast session, a bottom player-chooser dialog
 * when the chooser setting is 1, or direct playback.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.episodes.Episode;
import app.episodes.StreamLink;
import app.ui.listeners.ActionClickListener4;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.CategoryDismissListener;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.ItemActionListener;
import app.ui.listeners.SimpleDismissListener;
import app.ui.listeners.VideoPlayerClickListener;
import timber.log.Timber;
import app.media.MediaItem;
import adhost.AdHostOwner;
import adhost.AdHostOwner.DefaultAdHost;
import adhost.AdHostOwner.DefaultAdHost.ClickHandler;
import resolver.CastPlayerHelper;
import handlers.EpisodeHandler;
import ads.callbacks.SerieSourcePresenter;
import ads.callbacks.SerieSourcePresenter.FallbackListener;
import ads.callbacks.SerieSourcePresenter.StartListener;
import episodes.EpisodeItem;
import quality.QualityOption;
import settings.AppSettings;
import utils.MediaUtils;
import utils.ToastUtils;
import player.EasyplexClick;

public final class StreamDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 4 have their own case and every other
     * value falls to the default one.
     */
    public final int type;
    /**
     * Kept as Object because each type stores different classes; a type paired with the wrong
     * objects fails with ClassCastException only when the dialog is clicked.
     */
    public final Object owner;
    public final Object items;
    public final Object extra;

    public StreamDialogClickListener(int i, Object fragment, Object episodes, Object listener) {
        this.type = i;
        this.owner = fragment;
        this.items = episodes;
        this.extra = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int listenerType = this.type;
        Object extraObject = this.extra;
        Object itemsObject = this.items;
        Object ownerObject = this.owner;
        // The type decides which dialog this listener serves and how the captured objects are read.
        switch (listenerType) {
            case 0: {
                EpisodeAdapter.EpisodePresenter episodePresenter = (EpisodeAdapter.EpisodePresenter) ownerObject;
                MediaItem mediaItem = (MediaItem) itemsObject;
                CastSession castSession = (CastSession) extraObject;
                episodePresenter.getClass();
                // Header and user agent are copied into static AppSettings fields only when they
                // are non-empty, so an entry without them leaves the values stored by an earlier
                // pick in place.
                if (((EpisodeItem) mediaItem.getVideos().get(i)).getHeader() != null && !((EpisodeItem) mediaItem.getVideos().get(i)).getHeader().isEmpty()) {
                    AppSettings.header = ((EpisodeItem) mediaItem.getVideos().get(i)).getHeader();
                }
                if (((EpisodeItem) mediaItem.getVideos().get(i)).getUserAgent() != null && !((EpisodeItem) mediaItem.getVideos().get(i)).getUserAgent().isEmpty()) {
                    AppSettings.userAgent = ((EpisodeItem) mediaItem.getVideos().get(i)).getUserAgent();
                }
                // The checks run in order: embed, then resolvable, then cast state. An entry with
                // both embed and resolvable set to 1 therefore opens EmbedActivity and is never
                // resolved.
                if (((EpisodeItem) mediaItem.getVideos().get(i)).getEmbed() == 1) {
                    Intent intent = new Intent(episodePresenter.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", ((EpisodeItem) mediaItem.getVideos().get(i)).getLink());
                    episodePresenter.adapter.context.startActivity(intent);
                    dialog.dismiss();
                } else if (((EpisodeItem) mediaItem.getVideos().get(i)).getResolvable() == 1) {
                    episodePresenter.resolveServer(mediaItem, i, (EpisodeItem) mediaItem.getVideos().get(i));
                } else if (castSession == null || !castSession.isConnected()) {
                    // A chooser setting of 1 builds a full-screen bottom dialog of players; any
                    // other value plays the selected link directly.
                    if (episodePresenter.adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog streamDialog = new Dialog(episodePresenter.adapter.context);
                        WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
                                androidx.activity.j_2.d(streamDialog, 1, R.layout.dialog_bottom_stream, false));
                        com.amazon.device.ads.x_2.f(streamDialog, params);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the chooser fills the
                        // screen from the bottom.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        // Each player button gets its own listener holding the presenter, item,
                        // index and this chooser dialog.
                        streamDialog.findViewById(R.id.vlc).setOnClickListener(new DialogClickListener(episodePresenter, mediaItem, i, streamDialog, 0));
                        streamDialog.findViewById(R.id.mxPlayer).setOnClickListener(new WebCastClickListener(episodePresenter, mediaItem, i, streamDialog, 0));
                        streamDialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new EasyplexClick(episodePresenter, mediaItem, i, streamDialog, 1));
                        streamDialog.findViewById(R.id.webCast).setOnClickListener(new VideoPlayerClickListener(episodePresenter, mediaItem, i, streamDialog, 2));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(params);
                        streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(streamDialog, 6));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(params);
                    } else {
                        episodePresenter.playServer(i, mediaItem, ((EpisodeItem) mediaItem.getVideos().get(i)).getLink());
                    }
                } else {
                    episodePresenter.castServer(castSession, mediaItem, ((EpisodeItem) mediaItem.getVideos().get(i)).getLink());
                }
                // Every path of this branch ends by dismissing the list dialog.
                dialog.dismiss();
                return;
            }
            case 1: {
                InterstitialDialogHost interstitialDialogHost = (InterstitialDialogHost) ownerObject;
                MediaItem streamMedia = (MediaItem) itemsObject;
                ArrayList list = (ArrayList) extraObject;
                interstitialDialogHost.getClass();
                // The cast session is read at click time from the shared CastContext;
                // requireNonNull throws NullPointerException when no shared instance is returned.
                CastContext sharedInstance = CastContext.getSharedInstance();
                Objects.requireNonNull(sharedInstance);
                CastSession castSession = sharedInstance.getSessionManager().getCurrentCastSession();
                RewardPresenter.RewardAdHandler adErrorHandler = interstitialDialogHost.handler;
                // With no connected session, the chooser setting decides between the player dialog
                // and playQuality with the url at index i.
                if (castSession == null || !castSession.isConnected()) {
                    if (adErrorHandler.host.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog streamDialog = new Dialog(adErrorHandler.host.context);
                        WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
                                androidx.activity.j_2.d(streamDialog, 1, R.layout.dialog_bottom_stream, false));
                        com.amazon.device.ads.x_2.f(streamDialog, params);
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        streamDialog.findViewById(R.id.vlc).setOnClickListener(new ActionClickListener4(interstitialDialogHost, list, i, streamMedia, streamDialog, 7));
                        streamDialog.findViewById(R.id.mxPlayer).setOnClickListener(new VlcClick(interstitialDialogHost, list, i, streamMedia, streamDialog, 5));
                        streamDialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new ItemActionListener(i, 5, streamDialog, interstitialDialogHost, streamMedia, list));
                        streamDialog.findViewById(R.id.webCast).setOnClickListener(new StreamOptionClickListener(i, 3, streamDialog, interstitialDialogHost, streamMedia, list));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(params);
                        streamDialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(streamDialog, 6));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(params);
                    } else {
                        adErrorHandler.playQuality(0, streamMedia, ((QualityOption) list.get(i)).url);
                    }
                } else {
                    // A connected session casts the selected quality url through the static
                    // castQuality.
                    RewardPresenter.RewardAdHandler.castQuality(adErrorHandler, streamMedia, castSession, ((QualityOption) list.get(i)).url);
                }
                return;
            }
            case 2: {
                // Opens the selected quality url with no cast or chooser check, then logs that
                // same url.
                EpisodeHandler.EpisodeClickHandler.Holder episodeHolder = (EpisodeHandler.EpisodeClickHandler.Holder) ownerObject;
                EpisodeItem episodeItem = (EpisodeItem) itemsObject;
                ArrayList list2 = (ArrayList) extraObject;
                episodeHolder.getClass();
                EpisodeHandler.EpisodeClickHandler.openQuality(episodeHolder.clickHandler, episodeItem, ((QualityOption) list2.get(i)).url);
                Timber.d(((QualityOption) list2.get(i)).url, new Object[0]);
                return;
            }
            case 3: {
                DefaultAdHost defaultAdHost = (DefaultAdHost) ownerObject;
                MediaItem mediaItem3 = (MediaItem) itemsObject;
                CastSession castSession2 = (CastSession) extraObject;
                defaultAdHost.getClass();
                // Embed entries go to openEmbed and skip every cast check. Other entries are cast
                // when the captured session is connected; otherwise the chooser setting picks
                // between showServerPlayers and starting the stream player directly.
                if (((EpisodeItem) mediaItem3.getVideos().get(i)).getEmbed() == 1) {
                    defaultAdHost.openEmbed(((EpisodeItem) mediaItem3.getVideos().get(i)).getLink());
                    return;
                } else {
                    if (castSession2 == null || !castSession2.isConnected()) {
                        if (defaultAdHost.owner.settingsManager.getSettings().getPlayerChooser() == 1) {
                            defaultAdHost.showServerPlayers(((EpisodeItem) mediaItem3.getVideos().get(i)).getServer(), mediaItem3, (EpisodeItem) mediaItem3.getVideos().get(i), ((EpisodeItem) mediaItem3.getVideos().get(i)).getLink());
                            return;
                        } else {
                            MediaUtils.startStreamPlayer(defaultAdHost.owner.context, mediaItem3, ((EpisodeItem) mediaItem3.getVideos().get(i)).getLink(), ((EpisodeItem) mediaItem3.getVideos().get(i)).getServer(), (EpisodeItem) mediaItem3.getVideos().get(i));
                            return;
                        }
                    }
                    defaultAdHost.castLink(mediaItem3, ((EpisodeItem) mediaItem3.getVideos().get(i)).getLink());
                    return;
                }
            }
            case 4: {
                ClickHandler clickHandler = (ClickHandler) ownerObject;
                MediaItem mediaItem4 = (MediaItem) itemsObject;
                ArrayList list3 = (ArrayList) extraObject;
                DefaultAdHost defaultAdHost2 = clickHandler.host;
                // Here the session is looked up from the owner's context when the click happens,
                // not taken from the captured objects.
                Session session = androidx.appcompat.widget.o_2.c(defaultAdHost2.owner.context);
                if (session == null || !session.isConnected()) {
                    AdHostOwner adHostOwner = defaultAdHost2.owner;
                    if (adHostOwner.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog streamDialog = new Dialog(adHostOwner.context);
                        WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
                                androidx.activity.j_2.d(streamDialog, 1, R.layout.dialog_bottom_stream, false));
                        com.amazon.device.ads.x_2.f(streamDialog, params);
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        streamDialog.findViewById(R.id.vlc).setOnClickListener(new ButtonClickListener(clickHandler, list3, i, mediaItem4, streamDialog, 7));
                        streamDialog.findViewById(R.id.mxPlayer).setOnClickListener(new ActionClickListener4(clickHandler, list3, i, mediaItem4, streamDialog, 9));
                        streamDialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new StreamOptionClickListener(clickHandler, mediaItem4, list3, i, streamDialog, 4));
                        streamDialog.findViewById(R.id.webCast).setOnClickListener(new VlcClick(clickHandler, list3, i, mediaItem4, streamDialog, 6));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(params);
                        streamDialog.findViewById(R.id.bt_close).setOnClickListener(new CategoryDismissListener(streamDialog, 14));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(params);
                    } else {
                        // Besides the quality url, playUrl also receives the item's id.
                        defaultAdHost2.playUrl(mediaItem4, ((QualityOption) list3.get(i)).url, mediaItem4.getId());
                    }
                } else {
                    defaultAdHost2.castUrl(mediaItem4, ((QualityOption) list3.get(i)).url);
                }
                return;
            }
            default:
                // Any type other than 0 to 4 lands here, so each listener with such a type must
                // carry a SerieSourcePresenter, a list of StreamLink and an Episode.
                SerieSourcePresenter serieSourcePresenter = (SerieSourcePresenter) ownerObject;
                List list4 = (List) itemsObject;
                Episode episode = (Episode) extraObject;
                serieSourcePresenter.getClass();
                Context context = serieSourcePresenter.context;
                // Embed links are refused with a toast in this branch instead of being opened.
                if (((StreamLink) list4.get(i)).getEmbed() == 1) {
                    ToastUtils.show(context, context.getString(R.string.about_no_stream_download));
                    return;
                }
                AppSettings settingsManager = serieSourcePresenter.settingsManager;
                // Streaming mode 1 and other modes run the same three checks: external, then
                // resolvable, then plain. They differ only in StartListener versus
                // FallbackListener and in startStream versus startFallbackStream.
                if (settingsManager.getSettings().getStreamingMode() == 1) {
                    if (((StreamLink) list4.get(i)).getExternal() == 1) {
                        // ACTION_VIEW hands the parsed link to whatever app handles it;
                        // startActivity throws ActivityNotFoundException if none does.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamLink) list4.get(i)).getLink())));
                        return;
                    }
                    if (((StreamLink) list4.get(i)).getResolvable() == 1) {
                        // Each resolvable pick creates a new CastPlayerHelper, replacing the
                        // presenter's earlier one.
                        serieSourcePresenter.castPlayerHelper = new CastPlayerHelper(context);
                        // apiKey and castId are static on CastPlayerHelper, so every instance
                        // shares them and they stay set after this call.
                        if (settingsManager.getSettings().getApiKey() != null && !android.support.v4.media.session.g_2.q(settingsManager)) {
                            CastPlayerHelper.apiKey = androidx.appcompat.widget.p_2.d(settingsManager, serieSourcePresenter.castPlayerHelper);
                        }
                        CastPlayerHelper castPlayerHelper = serieSourcePresenter.castPlayerHelper;
                        String castId = AppSettings.castId;
                        castPlayerHelper.getClass();
                        CastPlayerHelper.castId = castId;
                        // The listener, holding the episode, the list and the index, is installed
                        // before resolve is started on the link.
                        serieSourcePresenter.castPlayerHelper.listener = new StartListener(serieSourcePresenter, episode, list4, i);
                        serieSourcePresenter.castPlayerHelper.resolve(((StreamLink) list4.get(i)).getLink());
                        return;
                    }
                    serieSourcePresenter.startStream(episode, ((StreamLink) list4.get(i)).getLink(), (StreamLink) list4.get(i));
                    return;
                }
                if (((StreamLink) list4.get(i)).getExternal() == 1) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamLink) list4.get(i)).getLink())));
                    return;
                }
                if (((StreamLink) list4.get(i)).getResolvable() == 1) {
                    serieSourcePresenter.castPlayerHelper = new CastPlayerHelper(context);
                    if (settingsManager.getSettings().getApiKey() != null && !android.support.v4.media.session.g_2.q(settingsManager)) {
                        CastPlayerHelper.apiKey = androidx.appcompat.widget.p_2.d(settingsManager, serieSourcePresenter.castPlayerHelper);
                    }
                    CastPlayerHelper castPlayerHelper2 = serieSourcePresenter.castPlayerHelper;
                    String castId2 = AppSettings.castId;
                    castPlayerHelper2.getClass();
                    CastPlayerHelper.castId = castId2;
                    // Same resolve steps as in streaming mode 1, but the result goes to
                    // FallbackListener.
                    serieSourcePresenter.castPlayerHelper.listener = new FallbackListener(serieSourcePresenter, episode, list4, i);
                    serieSourcePresenter.castPlayerHelper.resolve(((StreamLink) list4.get(i)).getLink());
                    return;
                }
                // A link that is neither external nor resolvable is played directly through the
                // fallback stream path.
                serieSourcePresenter.startFallbackStream(episode, ((StreamLink) list4.get(i)).getLink(), (StreamLink) list4.get(i));
                return;
        }
    }
}
