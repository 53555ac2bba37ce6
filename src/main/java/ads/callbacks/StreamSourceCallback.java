/*
 * Turns the sources resolved for one episode into playback. Several qualities open a picker; a
 * single source is cast when a Cast session is connected, otherwise the player-choice setting
 * picks between a bottom sheet of player options and the host's player with the first URL. Every
 * path reuses the row holder, episode and index captured at construction, with host.presenter
 * supplying the activity and settings.
 */
package ads.callbacks;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;

import app.player.ads.QualityClickListener;
import app.ui.listeners.ButtonClickHandler;
import app.ui.listeners.CommentDialogClickListener;
import app.ui.listeners.DismissDialogSwitchListener;

import resolver.CastPlayerHelper.CastSourceCallback;
import app.episodes.Episode;
import quality.QualityOption;

import java.util.ArrayList;

public final class StreamSourceCallback implements CastSourceCallback {
    public final SerieSourcePresenter.Holder host;
    /** The same row, under the name the quality picker reaches it by. */
    public final SerieSourcePresenter.Holder listener;
    public final Episode series;
    public final int index;
    public final CastSession session;

    public StreamSourceCallback(SerieSourcePresenter.Holder host, Episode item, int position, CastSession mCastSession) {
        this.host = host;
        this.listener = host;
        this.series = item;
        this.index = position;
        this.session = mCastSession;
    }

    @Override
    public void onSourcesResolved(ArrayList<QualityOption> options, boolean multipleQualities) {
        // multipleQualities decides between asking the user and playing directly; when false, the
        // first option is taken as the source.
        if (multipleQualities) {
            if (options != null) {
                // Labels are copied in list order, so the clicked picker position equals the index
                // into options; three options give entries 0 to 2.
                CharSequence[] qualities = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    qualities[i] = options.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(host.presenter.activity,R.style.MyAlertDialogTheme);
                builder.setTitle(host.presenter.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualities, new QualityClickListener(this, series, options, index, 1));
                builder.show();
            } else {
                Toast.makeText(host.presenter.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Casting takes priority over the player setting: a non-null, connected session
            // receives the first URL.
            if (session != null && session.isConnected()) {
                host.startCasting(series, session, options.get(0).url);
            } else {
                // A player-choice mode of 1 shows the chooser sheet; any other value goes straight
                // to the host's player.
                if (host.presenter.appComponent.getSettings().getPlayerChoiceMode() == 1)
                {
                    final Dialog dialog = new Dialog(host.presenter.activity);
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.widget.q_2.c(0,
                            androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.amazon.device.ads.x_2.f(dialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each player row gets a handler holding this callback, the options, the
                    // episode and the dialog; only the easyplex row also receives the episode
                    // index.
                    vlc.setOnClickListener(new ButtonClickHandler(this, options, series, dialog, 5));
                    mxPlayer.setOnClickListener(new CommentDialogClickListener(this, options, series, dialog, 4));
                    webCast.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this, options, series, dialog, 4));
                    easyplexPlayer.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(this, series, index, options, dialog, 8));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogSwitchListener(dialog, 13));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                }else
                {
                    // Without the chooser, playback uses the first option and the episode's stream
                    // link at the row's index, as QualityItemListener does for a picked quality.
                    String videoUrl = options.get(0).url;
                    host.startPlayer(index, series, series.getStreamLinks().get(index) , videoUrl);
                }
            }
        }
    }

    @Override
    public void onError() {
        // A resolution failure only produces a short toast; nothing is retried and no player
        // starts.
        Toast.makeText(host.presenter.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
