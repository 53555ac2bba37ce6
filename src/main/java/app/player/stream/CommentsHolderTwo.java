package app.player.stream;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;

import java.util.ArrayList;

import app.models.HomeResponse;
import app.player.stream.CommentsPresenter.CommentsDialogListener;
import app.player.stream.CommentsPresenter.CommentsDialogListener.CommentsResultObserver;
import app.ui.RewardAdClickListener;
import app.ui.SourceChoiceClickListener;
import app.ui.listeners.ActionClickListener2;
import media.AnimeItem;
import quality.QualityOption;
import resolver.CastPlayerHelper;

/**
 * The resolver's answer for a continue-watching episode that has a single link, which plays
 * through a host: as CommentsHolder, without a server list before it.
 */
public class CommentsHolderTwo implements CastPlayerHelper.CastSourceCallback {
    // The row's lookup, under the names the sheet's listeners read it by.
    public final CommentsResultObserver observer;
    public final CommentsResultObserver owner;
    public final CommentsResultObserver callbacks;
    public final HomeResponse response;
    public final AnimeItem anime;

    public CommentsHolderTwo(CommentsResultObserver observer, HomeResponse response, AnimeItem anime) {
        this.observer = observer;
        this.owner = observer;
        this.callbacks = observer;
        this.response = response;
        this.anime = anime;
    }

    @Override
    public void onTaskCompleted(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        Context context = observer.owner.presenter.context;
        if (multipleQualities) {
            String[] labels = new String[qualities.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = qualities.get(i).quality;
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(context.getString(R.string.select_qualities))
                    .setItems(labels, (dialog, which) -> play(qualities, which))
                    .show();
        } else {
            play(qualities, 0);
        }
    }

    /** The quality at index: cast, the player sheet, or the app's player. */
    void play(ArrayList<QualityOption> qualities, int index) {
        CommentsPresenter presenter = observer.owner.presenter;
        CastSession session = androidx.appcompat.widget.o_2.c(presenter.context);
        String url = qualities.get(index).url;
        if (session != null && session.isConnected()) {
            CommentsDialogListener.cast(session, anime.getTitle(), anime.episodeName, anime.getPosterPath(), url);
        } else if (presenter.settings.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(presenter.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
            com.amazon.device.ads.x_2.f(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            ArrayList<QualityOption> chosen = new ArrayList<>();
            chosen.add(qualities.get(index));
            dialog.findViewById(R.id.vlc).setOnClickListener(new ActionClickListener2(this, chosen, response, dialog, 6));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new SourceChoiceClickListener(this, response, anime, chosen, 0, dialog));
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new SourceChoiceClickListener(this, response, anime, chosen, 0, dialog));
            dialog.findViewById(R.id.webCast).setOnClickListener(new RewardAdClickListener(this, chosen, response, dialog, 11));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            CommentsDialogListener.openSource(observer.owner, response, anime, 0, url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(observer.owner.presenter.context, R.string.streaming_no_link, Toast.LENGTH_SHORT).show();
    }
}
