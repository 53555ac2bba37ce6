package app.player.stream;

import android.app.Dialog;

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

/**
 * The resolver's answer for a continue-watching episode that has a single link, which plays
 * through a host: as CommentsHolder, without a server list before it.
 */
public class CommentsHolderTwo extends CommentsSourceHolder {
    // The row's lookup, under the name the sheet's listeners read it by.
    public final CommentsResultObserver owner;

    public CommentsHolderTwo(CommentsResultObserver observer, HomeResponse response, AnimeItem anime) {
        super(observer, response, anime);
        this.owner = observer;
    }

    @Override
    void bindSheet(Dialog dialog, ArrayList<QualityOption> chosen) {
        dialog.findViewById(R.id.vlc).setOnClickListener(new ActionClickListener2(this, chosen, response, dialog, 6));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new SourceChoiceClickListener(this, response, anime, chosen, 0, dialog));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new SourceChoiceClickListener(this, response, anime, chosen, 0, dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(new RewardAdClickListener(this, chosen, response, dialog, 11));
    }

    @Override
    void openInApp(String url) {
        CommentsDialogListener.openSource(observer.owner, response, anime, 0, url);
    }
}
