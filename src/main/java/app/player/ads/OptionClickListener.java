/*
 * Handles a tap on one entry of a stream-choice dialog, where which is the index of the tapped
 * entry. In kind 0 it opens the episode's link in EmbedActivity, plays it in the view holder, or
 * loads it through CastPlayerHelper, depending on the link's type and cast flag. For other kinds
 * it casts the chosen quality URL to a connected Cast session. If no session is connected and the
 * cast option is 1, it offers a bottom dialog of players; otherwise it plays the URL directly.
 * What owner and extra hold depends on kind.
 */
package app.player.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EmbedActivity;

import ads.callbacks.SerieSourcePresenter;
import app.ui.VlcClick;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.CategoryDismissListener;
import app.ui.listeners.StreamActionClickListener;
import resolver.CastPlayerHelper;
import config.AppConfig;
import app.episodes.Episode;
import player.EasyplexClick;
import quality.QualityOption;
import settings.AppSettings;

import java.util.ArrayList;

public final class OptionClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog this listener serves: 0 for episode streams, anything else for series sources.
    public final int kind;
    /**
     * Holds an EpisodesAdapter.EpisodeViewHolder for kind 0, or a
     * SerieSourcePresenter.Holder.ClickCallback for other kinds. A mismatch throws
     * ClassCastException in onClick.
     */
    public final Object owner;
    public final Episode episode;
    /**
     * Holds a Context for kind 0, or an ArrayList of QualityOption for other kinds, indexed by
     * which.
     */
    public final Object extra;
    public final int position;

    public OptionClickListener(Object owner, Episode episode, Object extra, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.episode = episode;
        this.extra = extra;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object owner = this.owner;
        Object extra = this.extra;
        int position = this.position;
        Episode episode = this.episode;
        switch (kind) {
            case 0:
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) owner;
                Context context = (Context) extra;
                Context adapterContext = episodeViewHolder.adapter.context;
                // which must be a valid index into the episode's stream links, or get throws
                // IndexOutOfBoundsException. A type of 1 skips both playback and casting and opens
                // the link in EmbedActivity under the extra key link.
                if (episode.getStreamLinks().get(which).getType() == 1) {
                    String link = episode.getStreamLinks().get(which).getLink();
                    Intent intent = new Intent(adapterContext, (Class<?>) EmbedActivity.class);
                    intent.putExtra("link", link);
                    episodeViewHolder.adapter.context.startActivity(intent);
                    return;
                }
                // Any cast flag other than 1, including 0, plays the link in the view holder; only
                // flag 1 reaches the cast helper below.
                if (episode.getStreamLinks().get(which).getCastFlag() != 1) {
                    String streamLink = episode.getStreamLinks().get(which).getLink();
                    episodeViewHolder.playEpisode(position, episode, episode.getStreamLinks().get(which), streamLink);
                    return;
                }
                CastPlayerHelper castPlayerHelper = new CastPlayerHelper(context);
                // castUrl and castSettings are static fields of CastPlayerHelper, so every helper
                // shares them and they keep the last value assigned. castUrl changes only when a
                // stream URL is configured and the check on appSettings returns false.
                if (episodeViewHolder.adapter.appSettings.getConfig().getStreamUrl() != null) {
                    AppSettings appSettings = episodeViewHolder.adapter.appSettings;
                    if (!android.support.v4.media.session.g_2.q(appSettings)) {
                        CastPlayerHelper.castUrl = appSettings.getConfig().getStreamUrl();
                    }
                }
                CastPlayerHelper.castSettings = AppConfig.defaultKey;
                castPlayerHelper.callback = new EpisodesAdapter.EpisodeViewHolder.QualitySelectionCallback(episodeViewHolder, context, episode, position, which);
                castPlayerHelper.load(episode.getStreamLinks().get(which).getLink());
                return;
            default:
                SerieSourcePresenter.Holder.ClickCallback clickCallback = (SerieSourcePresenter.Holder.ClickCallback) owner;
                ArrayList arrayList = (ArrayList) extra;
                // A connected Cast session takes priority over the cast option setting. The shared
                // CastContext is fetched on every tap of these kinds.
                CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
                SerieSourcePresenter.Holder holder = clickCallback.holder;
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    holder.castEpisode(episode, currentCastSession, ((QualityOption) arrayList.get(which)).url);
                    return;
                } else if (holder.presenter.appSettings.getConfig().getCastOption() == 1) {
                    // With cast option 1 and no connected session, a bottom dialog offers four
                    // player rows. Each row's listener gets the list, the tapped index, the
                    // episode and the dialog.
                    Dialog dialog = new Dialog(holder.presenter.context);
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.widget.q_2.c(0,
                            androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.amazon.device.ads.x_2.f(dialog, layoutParams);
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    linearLayout.setOnClickListener(new ButtonClickListener(clickCallback, arrayList, which, episode, dialog, 10));
                    linearLayout2.setOnClickListener(new StreamActionClickListener(clickCallback, arrayList, which, episode, dialog, 11));
                    linearLayout4.setOnClickListener(new VlcClick(clickCallback, arrayList, which, episode, dialog, 7));
                    linearLayout3.setOnClickListener(new EasyplexClick(clickCallback, episode, position, arrayList, which, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CategoryDismissListener(dialog, 16));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                } else {
                    // Without Cast, the chosen quality's URL is played with the episode's first
                    // stream link as the link object, whatever which is. For example, which 2
                    // plays arrayList.get(2).url with getStreamLinks().get(0), so that first link
                    // must exist.
                    String url = ((QualityOption) arrayList.get(which)).url;
                    holder.playStream(position, episode, episode.getStreamLinks().get(0), url);
                    return;
                }
        }
    }
}
