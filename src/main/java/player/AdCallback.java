package player;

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
 * The resolver's answer for a cast source picked in the player's source list: the link found (the
 * user picks among several qualities) replaces the running request's link and the player reloads.
 */
public final class AdCallback implements CastPlayerHelper.CastSourceCallback {
    public final AdsPlayerHandler.ClickHandler handler;
    public final EpisodeItem episode;

    public AdCallback(AdsPlayerHandler.ClickHandler handler, EpisodeItem episode) {
        this.handler = handler;
        this.episode = episode;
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
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(handler.outer.context, R.style.MyAlertDialogTheme);
        builder.setTitle(handler.outer.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(qualities, (dialog, which) -> play(list.get(which)));
        builder.show();
    }

    private void play(QualityOption option) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) handler.outer.context;
        EasyPlexPlayerState state = (EasyPlexPlayerState) player.getPlayerState();
        PlaybackRequest request = state.getRequest().withLink(option.quality, option.url, state.getSubtitleLink());
        handler.outer.request = request;
        player.setPlaybackRequest(request);
        ((EasyPlexMainPlayer) handler.outer.playerActivity).reloadPlayer();
    }

    @Override
    public void onError() {
        Toast.makeText(handler.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
