/*
 * Handles a pick in a stream-link list dialog, where the dialog's click position selects the
 * QualityOption in links. Kind 0, built from a QualitySelectListener and an Episode, casts to a
 * connected cast session if there is one. Without one, it shows a bottom player-chooser dialog
 * when the settings' chooser mode equals 1, and otherwise launches the player directly on the
 * episode's stream link at index. Kind 1, built from a StreamSelectListener and a MediaItem, packs
 * the item, its EpisodeItem at index and the chosen URL into a PlaybackRequest. It hands that
 * request to the player activity behind the movie list adapter.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaItem;
import episodes.EpisodeItem;
import app.episodes.Episode;
import app.episodes.StreamLink;
import playback.PlaybackRequest;
import app.player.ads.MovieListAdapter;
import app.player.ads.StreamSelectListener;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public final class StreamChoiceDialogListener implements DialogInterface.OnClickListener {
    /**
     * Set only by the two constructors, 0 or 1; onClick sends any value other than 0 to the
     * media-item branch.
     */
    public final int kind;
    public final Object target;
    /**
     * QualityOption list indexed by the position tapped in the dialog, not by index.
     */
    public final ArrayList links;
    /**
     * In kind 0 this is the episode's stream-link slot; in kind 1 it is the position of the
     * EpisodeItem in the media item.
     */
    public final int index;
    public final Object payload;

    public StreamChoiceDialogListener(QualitySelectListener qualitySelectListener, Episode episode, ArrayList arrayList, int i) {
        this.kind = 0;
        this.target = qualitySelectListener;
        this.payload = episode;
        this.links = arrayList;
        this.index = i;
    }

    public StreamChoiceDialogListener(StreamSelectListener streamSelectListener, MediaItem mediaItem, int i, ArrayList arrayList) {
        this.kind = 1;
        this.target = streamSelectListener;
        this.payload = mediaItem;
        this.index = i;
        this.links = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                QualitySelectListener qualitySelectListener = (QualitySelectListener) obj2;
                Episode episode = (Episode) obj;
                ArrayList arrayList = this.links;
                int i3 = this.index;
                DialogHost.EpisodeViewHolder episodeViewHolder = qualitySelectListener.parentListener;
                CastSession session = androidx.appcompat.widget.o_2.c(episodeViewHolder.adapter.context);
                // Cast when a session is connected; otherwise ask for a player or play directly.
                if (session != null && session.isConnected()) {
                    episodeViewHolder.castEpisode(episode, session, ((QualityOption) arrayList.get(i)).url);
                } else {
                    DialogHost episodesAdapter = episodeViewHolder.adapter;
                    if (episodesAdapter.settingsProvider.getSettings().getPlayerChooserMode() == 1) {
                        // The chooser offers four player buttons. Each listener gets the same
                        // QualitySelectListener, links, tapped position, episode and dialog, so
                        // whichever button is tapped plays the same quality.
                        Dialog dialog = new Dialog(episodesAdapter.context);
                        WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
                                androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                        com.amazon.device.ads.x_2.f(dialog, params);
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        View vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                        View mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        View easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        View webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                        vlcButton.setOnClickListener(new EpisodeActionClickListener(qualitySelectListener, arrayList, i, episode, dialog, 1));
                        mxPlayerButton.setOnClickListener(new PlayerChoiceListener(qualitySelectListener, arrayList, i, episode, dialog, 1));
                        webCastButton.setOnClickListener(new DialogOptionClickListener(qualitySelectListener, arrayList, i, episode, dialog, 0));
                        // Only the in-app player button also receives index, the episode's
                        // stream-link slot.
                        easyplexButton.setOnClickListener(new SourceOptionClickListener(qualitySelectListener, episode, i3, arrayList, i, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // For example, index 1 and a tap on entry 0 play links[0]'s URL with the
                        // episode's second StreamLink.
                        String str = ((QualityOption) arrayList.get(i)).url;
                        episodeViewHolder.launchPlayer(i3, episode, (StreamLink) episode.getStreamLinks().get(i3), str);
                    }
                }
                return;
            default:
                StreamSelectListener streamSelectListener = (StreamSelectListener) obj2;
                MediaItem mediaItem = (MediaItem) obj;
                streamSelectListener.getClass();
                String id = mediaItem.getId();
                List<EpisodeItem> list = mediaItem.getEpisodeItems();
                int index = this.index;
                // Every EpisodeItem field used below is read at the same index, so the episode id,
                // number, label, description and image all describe one episode.
                String episodeId = list.get(index).getEpisodeId();
                String title = mediaItem.getTitle();
                String url = ((QualityOption) this.links.get(i)).url;
                String kind = mediaItem.getKind();
                Integer tier = mediaItem.getTier();
                int number = ((EpisodeItem) mediaItem.getEpisodeItems().get(index)).getNumber();
                String detail = mediaItem.getDetail();
                String posterPath = mediaItem.getPosterPath();
                int order = mediaItem.getOrder();
                int level = mediaItem.getLevel();
                MovieListAdapter movieListAdapter = streamSelectListener.adapter;
                // create takes its arguments by position: the fourth is fixed to "0", title is
                // passed twice, the float is 0, and the remaining slots shown are null. Adding or
                // reordering a parameter means updating this call.
                PlaybackRequest request = PlaybackRequest.create(id, null, episodeId, "0", title, url, kind, null, null, null, null, null, null, null, null,
                        null, tier, number, detail, posterPath, order, level, null, title, 0f,
                        ((EpisodeItem) mediaItem.getEpisodeItems().get(index)).getLabel(), ((EpisodeItem) mediaItem.getEpisodeItems().get(index)).getDescription(), ((EpisodeItem) mediaItem.getEpisodeItems().get(index)).getImage());
                movieListAdapter.getClass();
                ((EasyPlexMainPlayer) movieListAdapter.context).playMedia(request);
                return;
        }
    }
}
