package app.ui;

import androidx.appcompat.app.AlertDialog;

import com.pritavan.R;

import java.util.ArrayList;

import app.media.MediaItem;
import quality.QualityOption;

/**
 * The quality list of a latest episode's resolved source: the user picks one and it plays. The
 * row that asked is reachable under each name the list's listeners use.
 */
public final class InterstitialDialogHost {
    public final RewardPresenter.RewardAdHandler handler;
    public final RewardPresenter.RewardAdHandler adHandler;
    public final RewardPresenter.RewardAdHandler dialogHost;
    public final RewardPresenter.RewardAdHandler listener;

    public InterstitialDialogHost(RewardPresenter.RewardAdHandler handler) {
        this.handler = handler;
        this.adHandler = handler;
        this.dialogHost = handler;
        this.listener = handler;
    }

    /** One quality plays at once; more are offered by label. An empty list plays nothing. */
    public void showQualities(ArrayList<QualityOption> qualities, MediaItem media) {
        if (qualities.isEmpty()) {
            utils.ToastUtils.showNoStreamAvailable(handler.outer.context);
            return;
        }
        if (qualities.size() == 1) {
            handler.playSelectedSource(0, media, qualities.get(0).url);
            return;
        }
        String[] labels = new String[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label != null ? qualities.get(i).label : qualities.get(i).quality;
        }
        new AlertDialog.Builder(handler.outer.context)
                .setTitle(R.string.ads_choose_quality)
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> handler.playSelectedSource(which, media, qualities.get(which).url))
                .show();
    }
}
