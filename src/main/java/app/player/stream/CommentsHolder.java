package app.player.stream;

import android.app.Dialog;

import com.pritavan.R;

import java.util.ArrayList;

import app.models.HomeResponse;
import app.player.stream.CommentsPresenter.CommentsDialogListener;
import app.player.stream.CommentsPresenter.CommentsDialogListener.CommentsResultObserver;
import app.ui.RewardAdClickListener;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.StreamChoiceClickListener;
import media.AnimeItem;
import quality.QualityOption;

/**
 * The resolver's answer for a continue-watching episode's link that plays through a host (see
 * CommentsSourceHolder); the app's player opens the episode at the row's position.
 */
public class CommentsHolder extends CommentsSourceHolder {
    // The row's lookup, under the name the sheet's listeners read it by.
    public final CommentsResultObserver loader;
    public final int position;

    public CommentsHolder(CommentsResultObserver observer, HomeResponse response, AnimeItem anime, int position) {
        super(observer, response, anime);
        this.loader = observer;
        this.position = position;
    }

    @Override
    void bindSheet(Dialog dialog, ArrayList<QualityOption> chosen) {
        dialog.findViewById(R.id.vlc).setOnClickListener(new ActionClickListener2(this, chosen, response, dialog, 5));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ButtonClickListener(this, chosen, response, 0, dialog, 12));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new StreamChoiceClickListener(this, chosen, response, 0, dialog, 15));
        dialog.findViewById(R.id.webCast).setOnClickListener(new RewardAdClickListener(this, chosen, response, dialog, 10));
    }

    @Override
    void openInApp(String url) {
        CommentsDialogListener.handleCommentClick(observer.owner, response, anime, position, url);
    }
}
