/*
 * Dialog click handler for the quality picker that QualitySelectionCallback opens. The tapped
 * position picks a QualityOption, and its url plays with the episode's stream link at qualityIndex
 * through the row holder's playEpisode.
 */
package app.player.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.episodes.Episode;
import app.episodes.StreamLink;
import quality.QualityOption;

public final class QualityChoiceClickListener implements DialogInterface.OnClickListener {
   public final QualitySelectionCallback owner;
   public final Episode episode;
   public final ArrayList qualities;
   public final int index;
   public final int qualityIndex;

   public QualityChoiceClickListener(QualitySelectionCallback owner, Episode episode, ArrayList qualities, int index, int qualityIndex) {
      this.owner = owner;
      this.episode = episode;
      this.qualities = qualities;
      this.index = index;
      this.qualityIndex = qualityIndex;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      QualitySelectionCallback callback = this.owner;
      // The dialog labels were built from this same list in order, so which indexes the tapped
      // option directly.
      String url = ((QualityOption) this.qualities.get(which)).url;
      Episode episode = this.episode;
      StreamLink link = (StreamLink) episode.getVideos().get(this.qualityIndex);
      callback.holder.playEpisode(this.index, episode, link, url);
   }
}
