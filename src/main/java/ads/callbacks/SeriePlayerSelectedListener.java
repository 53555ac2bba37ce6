/*
 * Rebuilds the episode list when a season is picked in a spinner. It flags the activity's season
 * as changed and reloads it, then reads the selected MediaSeasons. From that season's name, number
 * and label, plus the media and the activity's state, it builds a fresh SerieSourcePresenter and
 * installs it as the activity's adapter on the recycler.
 */
package ads.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import app.media.MediaItem;
import seasons.MediaSeasons;

public final class SeriePlayerSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final MediaItem media;

    public SeriePlayerSelectedListener(SerieDetailsActivity activity, MediaItem media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
        activity.seasonChanged = true;
        activity.reloadSeason();
        if (!activity.standalone) {
            activity.finishAffinity();
        }
        MediaSeasons season = (MediaSeasons) adapter.getItemAtPosition(position);
        // The season number is passed on as text, so 3 becomes "3".
        String number = String.valueOf(season.getNumber());
        String label = season.getLabel();
        String name = season.getName();
        activity.binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recycler.setHasFixedSize(true);
        // A new presenter is built for every selection and replaces the previous adapter.
        SerieSourcePresenter presenter = new SerieSourcePresenter(media.getId(), name, number, label, activity.userId, activity.token, activity.preferences, activity.language,
                media.getTitle(), media.getSummary(), activity.quality, activity, media.getPoster(), activity.sortOrder, activity.imageLoader, activity.lang);
        activity.adapter = presenter;
        presenter.selected = season.isSelected();
        activity.adapter.notifyDataSetChanged();
        activity.binding.recycler.setAdapter(activity.adapter);
    }

    /**
     * Clearing the selection keeps the list currently shown.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapter) {
    }
}
