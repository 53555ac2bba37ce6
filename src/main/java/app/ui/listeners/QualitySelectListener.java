/*
 * Handles the result of link extraction for one episode and video index. Several qualities open a
 * picker dialog; a single result is cast through a connected Cast session, offered in a bottom
 * sheet of players when settings enable player choice, or played directly. parentListener and
 * holder hold the same object, set together in the constructor. Extraction failure shows an error
 * toast.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;

import java.util.ArrayList;

import app.episodes.StreamLink;
import app.episodes.Episode;
import resolver.CastPlayerHelper;
import clicks.VlcItemClick;
import quality.QualityOption;

/**
 * Receives the extracted video links of an episode: lets the user pick a quality,
 * casts to a connected session, or offers the player choice dialog.
 */
public final class QualitySelectListener extends ServerPickCallback implements CastPlayerHelper.CastSourceCallback {
    public final DialogHost.EpisodeViewHolder parentListener;
    public final Episode item;
    /**
     * Used to pick the stream provider from episode.getVideos().
     */
    public final int index;
    /** The same holder, under the name the player buttons read. */
    public final DialogHost.EpisodeViewHolder holder;

    /**
     * The holder also goes to the ServerPickCallback constructor.
     */
    public QualitySelectListener(DialogHost.EpisodeViewHolder parentListener, Episode item, int index) {
        super(parentListener);
        this.parentListener = parentListener;
        this.holder = parentListener;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onLinksExtracted(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // Passed to the quality picker and the easyplex option, and used to pick the StreamLink
        // when playing directly.
        int qualityIndex = this.index;
        Episode episode = this.item;
        DialogHost.EpisodeViewHolder holder = this.parentListener;
        DialogHost adapter;

        if (multipleQualities) {
            // Only this branch checks for null; the single-link paths read qualities.get(0), so
            // they need a non-empty list.
            if (qualities == null) {
                adapter = holder.adapter;
                Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Names keep the list order, so a picked row indexes qualities directly; for [1080p,
            // 720p], tapping the second row means qualities.get(1).
            CharSequence[] qualityNames = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                qualityNames[i] = qualities.get(i).quality;
            }
            adapter = holder.adapter;
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            StreamChoiceDialogListener clickListener = new StreamChoiceDialogListener(this, episode, qualities, qualityIndex);
            builder.setItems(qualityNames, clickListener);
            builder.show();
        } else {
            CastSession castSession = androidx.appcompat.widget.o_2.c(holder.adapter.context);
            // A null or disconnected session leads to local playback; only a connected one is used
            // for casting.
            if (castSession == null || !castSession.isConnected()) {
                DialogHost adapter2 = holder.adapter;
                // Only the value 1 shows the player sheet; any other value plays the first link at
                // once.
                if (adapter2.settingsProvider.getSettings().getPlayerChoiceEnabled() == 1) {
                    Dialog dialog = new Dialog(adapter2.context);
                    WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.amazon.device.ads.x_2.f(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);
                    // Each player option gets this listener, the qualities, the episode and the
                    // dialog, so it can start playback and close the sheet.
                    vlc.setOnClickListener(new VlcItemClick(this, qualities, episode, dialog, 1));
                    mxPlayer.setOnClickListener(new ButtonClickHandler(this, qualities, episode, dialog, 1));
                    webCast.setOnClickListener(new PlayerOptionListener(this, qualities, episode, dialog, 1));
                    easyplex.setOnClickListener(new ItemActionListener(this, episode, qualityIndex, qualities, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    View closeButton = dialog.findViewById(R.id.bt_close);
                    closeButton.setOnClickListener(new SimpleDismissListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // For qualities [720p, 480p] the 720p URL is used; the StreamLink comes from
                    // episode.getVideos() at index, which must be within range.
                    String qualityUrl = qualities.get(0).url;
                    StreamLink provider = (StreamLink) episode.getVideos().get(qualityIndex);
                    holder.launchPlayer(qualityIndex, episode, provider, qualityUrl);
                }
            } else {
                // When casting, the first link is used whatever index is.
                String qualityUrl = qualities.get(0).url;
                holder.showQueuePopup2(episode, castSession, qualityUrl);
            }
        }
    }

    @Override
    public void onError() {
        // Any extraction failure ends with this toast and no playback.
        DialogHost.EpisodeViewHolder holder = this.parentListener;
        DialogHost adapter = holder.adapter;
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
