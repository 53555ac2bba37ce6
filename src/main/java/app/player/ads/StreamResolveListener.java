package app.player.ads;

import android.widget.Toast;

import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import episodes.EpisodeItem;
import playback.PlaybackRequest;
import playerstate.EasyPlexPlayerState;
import quality.QualityOption;
import resolver.CastPlayerHelper;

/**
 * The resolver's answer for a server picked in the player's streams panel: the link found (the
 * user picks among several qualities) replaces the running request's link, and the player starts
 * it and hides the panel.
 */
public final class StreamResolveListener implements CastPlayerHelper.CastSourceCallback {
    public final StreamAdapter.StreamViewHolder holder;
    public final EpisodeItem item;

    public StreamResolveListener(StreamAdapter.StreamViewHolder holder, EpisodeItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> list, boolean multipleQualities) {
        if (list == null || list.isEmpty()) {
            onError();
            return;
        }
        if (!multipleQualities) {
            play(list.get(0));
            return;
        }
        CharSequence[] qualities = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            qualities[i] = list.get(i).quality;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
        builder.setTitle(holder.outer.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(qualities, (dialog, which) -> play(list.get(which)));
        builder.show();
    }

    private void play(QualityOption option) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) holder.outer.context;
        EasyPlexPlayerState state = player.getPlayerController();
        PlaybackRequest request = state.getRequest().withLink(option.quality, option.url, state.getSubtitleLink());
        holder.outer.playbackRequest = request;
        player.startPlayback(request);
        ((EasyPlexMainPlayer) holder.outer.playerContext).hideStreamsPanel();
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
