/*
 * Receives the link resolver's answer for the episode's stream link at qualityIndex. Several
 * qualities open a picker whose taps go to QualityChoiceClickListener. A single quality plays at
 * once through the row holder's playEpisode with the first option's url. An error only shows a
 * toast.
 */
package app.player.ads;

import android.content.Context;
import android.widget.Toast;

import com.pritavan.R;

import java.util.ArrayList;

import app.episodes.Episode;
import app.episodes.StreamLink;
import quality.QualityOption;
import resolver.CastPlayerHelper;

public final class QualitySelectionCallback implements CastPlayerHelper.CastSourceCallback {
   public final EpisodesAdapter.EpisodeViewHolder holder;
   public final Context context;
   public final Episode episode;
   /**
    * index is the row position passed on to playEpisode; qualityIndex picks the stream link within
    * the episode's videos.
    */
   public final int index;
   public final int qualityIndex;

   public QualitySelectionCallback(EpisodesAdapter.EpisodeViewHolder holder, Context context, Episode episode, int index, int qualityIndex) {
      this.holder = holder;
      this.context = context;
      this.episode = episode;
      this.index = index;
      this.qualityIndex = qualityIndex;
   }

   @Override
   public final void onTaskCompleted(ArrayList<QualityOption> list, boolean hasQualities) {
      if (hasQualities) {
         Context context = this.context;
         // A null list with qualities flagged shows a NULL toast and plays nothing.
         if (list != null) {
            CharSequence[] dialogList = new CharSequence[list.size()];
            for (int i = 0; i < list.size(); i++) {
               dialogList[i] = list.get(i).label;
            }

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context,
                    R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The click listener receives the same list that built the labels, so a tap maps to
            // the right option.
            builder.setItems(dialogList, new QualityChoiceClickListener(this, this.episode, list, this.index, this.qualityIndex));
            builder.show();
         } else {
            Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
         }
      } else {
         // With one quality, the first option's resolved url replaces the link's own url when
         // playing.
         String url = list.get(0).url;
         Episode episode = this.episode;
         StreamLink link = (StreamLink) episode.getVideos().get(this.qualityIndex);
         this.holder.playEpisode(this.index, episode, link, url);
      }
   }

   @Override
   public final void onError() {
      Toast.makeText(this.context, "Error", Toast.LENGTH_SHORT).show();
   }
}
