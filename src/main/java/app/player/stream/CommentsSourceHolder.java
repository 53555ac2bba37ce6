package app.player.stream;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;
import com.pritavan.ui.details.DetailsScreens;

import java.util.ArrayList;

import app.models.HomeResponse;
import app.player.stream.CommentsPresenter.CommentsDialogListener.CommentsResultObserver;
import media.AnimeItem;
import quality.QualityOption;
import resolver.CastPlayerHelper;

/**
 * The resolver's answer for a continue-watching episode's link that plays through a host: the
 * qualities found. Several are offered in a list; the chosen (or only) one goes to the cast
 * device, to the player sheet when the settings ask for it, or to the app's player. A subclass
 * says what the sheet's rows and the app's player do.
 */
public abstract class CommentsSourceHolder implements CastPlayerHelper.CastSourceCallback {
    public final CommentsResultObserver observer;
    public final CommentsResultObserver callbacks;
    public final HomeResponse response;
    public final AnimeItem anime;

    protected CommentsSourceHolder(CommentsResultObserver observer, HomeResponse response, AnimeItem anime) {
        this.observer = observer;
        this.callbacks = observer;
        this.response = response;
        this.anime = anime;
    }

    /** The player sheet's vlc, mxPlayer, easyplexPlayer and webCast rows, for the chosen quality. */
    abstract void bindSheet(Dialog dialog, ArrayList<QualityOption> chosen);

    /** The app's player, for the chosen quality's url. */
    abstract void openInApp(String url);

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
            DetailsScreens.castLink(session, anime.getTitle(), anime.episodeName, anime.getPosterPath(), url);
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
            bindSheet(dialog, chosen);
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            openInApp(url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(observer.owner.presenter.context, R.string.streaming_no_link, Toast.LENGTH_SHORT).show();
    }
}
