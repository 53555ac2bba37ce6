/*
 * Rebuilds the episode list on the anime details screen when a season is picked in a spinner. It
 * writes the season number into the view model's selectedSeason and builds a new DialogHost
 * adapter from the anime and the activity's services. It then observes a switchMap over
 * selectedSeason, so each list it emits goes to that adapter's submitList. replaceEpisodesLiveData
 * removes the previous selection's observers first, so only the latest LiveData is observed.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.media.MediaItem;
import app.functions.ViewModelSwitchFunction;
import seasons.MediaSeasons;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.viewmodels.AnimeViewModel;

public final class AnimeItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final MediaItem anime;
    /**
     * The LiveData observed for the latest selection; it is null until the first onItemSelected.
     */
    private androidx.lifecycle.LiveData<?> episodesLiveData;

    public AnimeItemSelectedListener(AnimeDetailsActivity activity, MediaItem anime) {
        this.activity = activity;
        this.anime = anime;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The spinner's items must be MediaSeasons. The label is the season number as a string, so
        // a season numbered 2 gives "2".
        MediaSeasons season = (MediaSeasons) parent.getItemAtPosition(pos);
        String label = String.valueOf(season.getNumber());
        String group = season.getGroup();
        String url = season.getUrl();
        AnimeDetailsActivity activity = this.activity;
        activity.animeViewModel.selectedSeason.setValue(label);
        MediaItem mediaItem = this.anime;
        // A new adapter is created for every selection, and the observer below is bound to this
        // adapter, not to an earlier one.
        activity.episodesAdapter = new DialogHost(mediaItem.getId(), label, url, group, activity.sharedPreferences, activity.authManager, activity.settingsProvider, activity.animeRepository, mediaItem.getName(), mediaItem.getTier(), activity.adsManager, activity, mediaItem.getPosterPath(), mediaItem, activity.title, mediaItem.getDetail());
        AnimeViewModel animeViewModel = activity.animeViewModel;
        // Each selection replaces the previous observer bound to the activity's lifecycle.
        replaceEpisodesLiveData(androidx.lifecycle.Transformations.switchMap(animeViewModel.selectedSeason, new ViewModelSwitchFunction(animeViewModel, 1))).observe(activity, activity.episodesAdapter::submitList);
        activity.binding.recyclerViewEpisodes.setAdapter(activity.episodesAdapter);
        activity.seasonSelected = true;
        activity.refreshEpisodes();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Removes every observer the activity holds on the previous LiveData, then stores the new one
     * and returns it so the caller can chain observe().
     */
    private <T> androidx.lifecycle.LiveData<T> replaceEpisodesLiveData(androidx.lifecycle.LiveData<T> data) {
        if (this.episodesLiveData != null) {
            this.episodesLiveData.removeObservers(this.activity);
        }
        this.episodesLiveData = data;
        return data;
    }
}
