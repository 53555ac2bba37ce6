/*
 * Handles the easyplexPlayer row of the player sheet opened by EpisodeSourceDialogListener. It
 * launches the player with the URL of the quality tapped earlier, plus the season, the episode and
 * the media, and then dismisses the sheet.
 */
package ads.callbacks;

import android.app.Dialog;
import android.view.View;

import com.pritavan.ui.seriedetails.DetailsHolder;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.models.HomeResponse;
import media.AnimeItem;
import app.media.MediaItem;
import quality.QualityOption;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final DetailsHolder detailsHolder;
    public final ArrayList links;
    /**
     * Index of the quality tapped in the earlier dialog, kept so this row plays that same entry of
     * links.
     */
    public final int index;
    public final AnimeItem season;
    public final HomeResponse episode;
    public final MediaItem media;
    /**
     * The bottom sheet holding this row, dismissed after the launch.
     */
    public final Dialog dialog;

    public StreamOptionClickListener(DetailsHolder detailsHolder, ArrayList links, int index, AnimeItem season, HomeResponse episode, MediaItem media, Dialog dialog) {
        this.detailsHolder = detailsHolder;
        this.links = links;
        this.index = index;
        this.season = season;
        this.episode = episode;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SerieDetailsActivity.launchPlayer(detailsHolder.controller.activity, ((QualityOption) links.get(index)).url, season, episode, media);
        // The player is launched first, then the sheet is dismissed.
        dialog.dismiss();
    }
}
