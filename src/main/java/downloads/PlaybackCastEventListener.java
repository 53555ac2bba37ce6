/*
 * Turns the resolved quality options for one episode into playback through the click handler. A
 * null or empty list gives the error toast. A single-quality answer plays the first URL at once.
 * Several qualities are offered in a cancelable picker whose choice plays that option's URL.
 */
package downloads;

import android.widget.Toast;

import com.pritavan.R;

import java.util.ArrayList;

import episodes.EpisodeItem;
import handlers.EpisodeHandler;
import quality.QualityOption;
import resolver.CastPlayerHelper;

/**
 * The resolver's answer for a video row tapped in the play mode: with several qualities the user
 * picks one, otherwise the only link plays in the app's player.
 */
public class PlaybackCastEventListener implements CastPlayerHelper.CastSourceCallback {
    public final EpisodeHandler.EpisodeClickHandler handler;
    public final EpisodeItem episode;

    public PlaybackCastEventListener(EpisodeHandler.EpisodeClickHandler handler, EpisodeItem episode) {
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
            // When multipleQualities is false only the first entry is played, even if the list
            // holds more.
            handler.startPlayback(episode, list.get(0).url);
            return;
        }
        // Labels keep list order, so the picker's index maps straight back; for example, tapping
        // the second label plays list.get(1).url.
        CharSequence[] qualities = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            qualities[i] = list.get(i).quality;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(handler.outer.context, R.style.MyAlertDialogTheme);
        builder.setTitle(handler.outer.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(qualities, (dialog, which) -> handler.startPlayback(episode, list.get(which).url));
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(handler.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
