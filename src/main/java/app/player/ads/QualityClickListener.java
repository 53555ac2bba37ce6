package app.player.ads;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import ads.callbacks.StreamSourceCallback;
import app.episodes.Episode;
import quality.QualityOption;

/**
 * A quality picked in an episode row's quality dialog (kind 1, the series screen): cast to the
 * connected device, else played in the app's player with the row's link.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final StreamSourceCallback callback;
    public final Episode episode;
    public final ArrayList<QualityOption> options;
    public final int index;
    public final int kind;

    public QualityClickListener(StreamSourceCallback callback, Episode episode, ArrayList<QualityOption> options, int index, int kind) {
        this.callback = callback;
        this.episode = episode;
        this.options = options;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = options.get(which).url;
        CastSession session = callback.session;
        if (session != null && session.isConnected()) {
            callback.host.startCasting(episode, session, url);
        } else {
            callback.host.startPlayer(index, episode, episode.getStreamLinks().get(index), url);
        }
    }
}
