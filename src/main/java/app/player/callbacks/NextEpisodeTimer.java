/*
 * Counts down to the next episode, ticking once a second. Each tick rewrites the player's up-next
 * overlay with the seconds left, the current season and details of the episode at index in source,
 * and it hides the controls and loading view. When the countdown ends, EasyPlexMainPlayer plays
 * that same index from the same source, so the overlay and the episode played refer to one entry.
 */
package app.player.callbacks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;



import playerstate.EasyPlexPlayerState;

import app.models.HomeResponse;

public final class NextEpisodeTimer extends CountDownTimer {
    public final NextEpisodeHolder holder;
    public final HomeResponse source;
    /**
     * Position in source.getEpisodes() of the episode that is announced and then played; it must
     * be a valid index there, or every tick throws.
     */
    public final int index;
    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onTick(long millis) {
        NextEpisodeHolder nextEpisodeHolder = holder;
        TextView textView = nextEpisodeHolder.player.binding.textUpNextIn;
        // Integer division truncates, so 9999 ms left shows as 9 s.
        textView.setText("Up Next in : " + (millis / 1000) + " s");
        nextEpisodeHolder.player.binding.textSeasons.setText("Seasons: " + ((EasyPlexPlayerState) nextEpisodeHolder.player.getPlayerController()).getCurrentSeason());
        HomeResponse homeResponse = source;
        // A null name falls back to the original name; an empty name is kept as it is.
        String episodeName = homeResponse.getEpisodes().get(index).getName();
        if (episodeName == null) {
            episodeName = homeResponse.getEpisodes().get(index).getOriginalName();
        }
        if (homeResponse.getEpisodes().get(index).getVoteAverage() != null) {
            // The vote average is a string that is parsed as a float and halved for the bar, so
            // "8.4" sets the bar to 4.2 while the text shows 8.4; a non-numeric string throws.
            nextEpisodeHolder.player.binding.ratingBar.setRating(Float.parseFloat(homeResponse.getEpisodes().get(index).getVoteAverage()) / 2.0f);
            nextEpisodeHolder.player.binding.textRating.setText(String.valueOf(homeResponse.getEpisodes().get(index).getVoteAverage()));
        } else {
            // Without a vote average, both the bar and the text show 0.
            nextEpisodeHolder.player.binding.ratingBar.setRating(Integer.parseInt(String.valueOf(0)) / 2.0f);
            nextEpisodeHolder.player.binding.textRating.setText(String.valueOf(0));
        }
        nextEpisodeHolder.player.binding.textEpisodeName.setText(episodeName);
        // Only a non-null, non-empty still path is loaded; otherwise the default episode image
        // from the settings fills both views.
        if (homeResponse.getEpisodes().get(index).getStillPath() != null && !homeResponse.getEpisodes().get(index).getStillPath().isEmpty()) {
            // The same image goes to the backdrop, with placeholder and cross-fade, and to the
            // poster, without them.
            Glide.with(nextEpisodeHolder.player.getApplicationContext()).asBitmap().load(homeResponse.getEpisodes().get(index).getStillPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(BitmapTransitionOptions.withCrossFade()).into(nextEpisodeHolder.player.binding.imageEpisodeBackdrop);
            Glide.with(nextEpisodeHolder.player.getApplicationContext()).asBitmap().load(homeResponse.getEpisodes().get(index).getStillPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(nextEpisodeHolder.player.binding.imageEpisodePoster);
        } else {
            Glide.with(nextEpisodeHolder.player.getApplicationContext()).asBitmap().load(nextEpisodeHolder.player.settingsManager.getSettings().getDefaultEpisodeImage()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(BitmapTransitionOptions.withCrossFade()).into(nextEpisodeHolder.player.binding.imageEpisodeBackdrop);
            Glide.with(nextEpisodeHolder.player.getApplicationContext()).asBitmap().load(nextEpisodeHolder.player.settingsManager.getSettings().getDefaultEpisodeImage()).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(nextEpisodeHolder.player.binding.imageEpisodePoster);
        }
        nextEpisodeHolder.player.binding.textEpisodeTitle.setText("EP" + homeResponse.getEpisodes().get(index).getEpisodeNumber() + " : " + homeResponse.getEpisodes().get(index).getTitle());
        // The overlay replaces the controls and loading view on every tick, not only on the first.
        nextEpisodeHolder.player.binding.playerControls.setVisibility(View.GONE);
        nextEpisodeHolder.player.binding.loadingLayout.setVisibility(View.GONE);
        nextEpisodeHolder.player.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
        nextEpisodeHolder.player.binding.nextEpisodeCover.setVisibility(View.VISIBLE);
    }

    public NextEpisodeTimer(NextEpisodeHolder nextEpisodeHolder, long startTime, HomeResponse episodeLinks, int index) {
        // startTime is the whole countdown in milliseconds, with a tick every 1000 ms.
        super(startTime, 1000L);
        holder = nextEpisodeHolder;
        source = episodeLinks;
        this.index = index;
    }

    @Override
    public final void onFinish() {
        EasyPlexMainPlayer.playNextEpisode(holder.player, source, index);
    }
}
