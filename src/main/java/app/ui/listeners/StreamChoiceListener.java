/*
 * Handles a pick from a list of stream variants, where which indexes the variant list. When the
 * external player mode setting is 1, it opens a full-size bottom dialog whose buttons each get a
 * listener holding the adapter, the variants, the chosen index and the anime item. Otherwise it
 * plays the chosen variant's URL directly through the details activity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.animes.AnimeEpisodesAdapter;

import java.util.ArrayList;

import media.AnimeItem;
import app.media.MediaItem;
import app.models.HomeResponse;
import quality.QualityOption;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {

    /**
     * This is a raw list; its elements are read as QualityOption when a variant is played
     * directly.
     */
    public final ArrayList items;

    public final AnimeEpisodesAdapter adapter;

    public final AnimeItem episodeInfo;
    public final HomeResponse sourceInfo;

    public final MediaItem linkInfo;

    public StreamChoiceListener(AnimeEpisodesAdapter episodesAdapter,
                                ArrayList variants, AnimeItem animeItem, HomeResponse response, MediaItem videoInfo) {
        this.adapter = episodesAdapter;
        this.items = variants;
        this.episodeInfo = animeItem;
        this.sourceInfo = response;
        this.linkInfo = videoInfo;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {

        ArrayList episodes = items;
        AnimeItem anime = episodeInfo;
        HomeResponse episode = sourceInfo;

        MediaItem series = linkInfo;

        AnimeEpisodesAdapter adapter1 = adapter;
        AnimeDetailsActivity.EpisodeHandler h = adapter1.handler;
        AnimeDetailsActivity activity = h.activity;

        // Only mode 1 opens the player menu; any other value, such as 0, plays at once.
        boolean intIsOne = activity.settingsManager.getSettings().getExternalPlayerMode() == 1;
        AnimeDetailsActivity activity1 = h.activity;

        if (intIsOne) {
            final Dialog dialogMenu = new Dialog(activity1);

            dialogMenu.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialogMenu.setContentView(R.layout.dialog_bottom_stream);

            // Not cancelable, so back presses and outside touches leave the dialog open.
            dialogMenu.setCancelable(false);

            Window window = dialogMenu.getWindow();

            WindowManager.LayoutParams layoutParams = androidx.appcompat.widget.q_2.c(0, window);
            com.amazon.device.ads.x_2.f(dialogMenu, layoutParams);

            // These gravity and size edits take effect only when the params are set back on the
            // window after show().
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlcButton = dialogMenu.findViewById(R.id.vlc);

            LinearLayout mxPlayerButton = dialogMenu.findViewById(R.id.mxPlayer);

            LinearLayout easyplexPlayer = dialogMenu.findViewById(R.id.easyplexPlayer);

            // Every player button gets the adapter, the variant list, the chosen index and the
            // anime item. Only the easyplex listener also receives the response and media item,
            // and the web cast listener is the only one not given the dialog.
            ExternalPlayerClickListener isProper = new ExternalPlayerClickListener(which, 1, adapter1, episodes, anime);
            LinearLayout webCast = dialogMenu.findViewById(R.id.webCast);
            webCast.setOnClickListener(isProper);

            ButtonClickListener vlcButtonListener = new ButtonClickListener(adapter1, episodes, which, anime, dialogMenu, 0);
            vlcButton.setOnClickListener(vlcButtonListener);

            ActionClickListener4 mxPlayerListener = new ActionClickListener4(adapter1, episodes, which, anime, dialogMenu, 0);
            mxPlayerButton.setOnClickListener(mxPlayerListener);

            AnimeCommentClickListener li = new AnimeCommentClickListener(adapter1, episodes, which, anime, episode, series, dialogMenu);

            easyplexPlayer.setOnClickListener(li);

            dialogMenu.show();

            dialogMenu.getWindow().setAttributes(layoutParams);

            View closeButton = dialogMenu.findViewById(R.id.bt_close);

            androidx.appcompat.widget.p_2.k(dialogMenu, 1, closeButton, layoutParams);

        } else {

            // which must be a valid index into the list, for example 0 for the first variant; an
            // out-of-range pick throws IndexOutOfBoundsException.
            String link = ((QualityOption) episodes.get(which)).url;

            AnimeDetailsActivity.playEpisodeStream(activity1, link,
                    anime, episode, series);
        }
    }
}
