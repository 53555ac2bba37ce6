package com.pritavan.ui.trailer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.pritavan.R;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import app.observers.DispatchingObserver;
import databinding.ActivityTrailerPreviewBinding;
import genres.Genre;
import injection.Injector;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * A title's trailer preview, opened with the title (extra "movie"): its backdrop, name, genres and
 * overview, and its trailer from the source the settings name (DispatchingObserver's default
 * kind): the trailer key, the preview video, or, for "All", a button for each one there is.
 */
public class TrailerPreviewActivity extends AppCompatActivity {

    public ActivityTrailerPreviewBinding binding;
    /** The settings store; its settings name the trailer source. */
    public AppSettings eTrailer;
    public final MutableLiveData<MediaItem> movie = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trailer_preview);
        MediaItem item = getIntent().getParcelableExtra("movie");
        if (item == null) {
            finish();
            return;
        }
        movie.observe(this, new DispatchingObserver(this, 29));
        movie.setValue(item);
    }

    /** Every source there is gets its button; nothing plays until one is chosen. */
    public void loadAllSources(String key, String name, String poster, String preview) {
        binding.trailerButton.setVisibility(TextUtils.isEmpty(key) ? View.GONE : View.VISIBLE);
        binding.trailerButton.setOnClickListener(v -> playTrailer(key, name, poster, true));
        binding.previewButton.setVisibility(TextUtils.isEmpty(preview) ? View.GONE : View.VISIBLE);
        binding.previewButton.setOnClickListener(v -> playTrailer(preview, name, poster, false));
    }

    /**
     * Plays the trailer in the app's player: a trailer key (youtube) is played by its key, a
     * preview video by its link. The button plays it again.
     */
    public void playTrailer(String link, String title, String poster, boolean youtube) {
        if (youtube) {
            binding.trailerButton.setVisibility(View.VISIBLE);
            binding.trailerButton.setOnClickListener(v -> playTrailer(link, title, poster, true));
            MediaUtils.playTrailer(this, link, title, poster, eTrailer, null);
        } else {
            binding.previewButton.setVisibility(View.VISIBLE);
            binding.previewButton.setOnClickListener(v -> playTrailer(link, title, poster, false));
            MediaUtils.playTrailer(this, null, title, poster, eTrailer, link);
        }
    }

    public void loadBackdrop(String path) {
        MediaUtils.loadImage(this, binding.backdropImage, path);
    }

    public void showGenres(List<Genre> genres) {
        List<String> names = new ArrayList<>();
        if (genres != null) {
            for (Genre genre : genres) {
                names.add(genre.getName());
            }
        }
        binding.genresText.setText(TextUtils.join(", ", names));
    }

    /** The details button opens the title's own screen; close leaves the preview. */
    public void setupButtons(MediaItem item) {
        binding.detailsButton.setOnClickListener(v -> MediaUtils.openDetails(this, item, eTrailer, item.getType()));
        binding.closeButton.setOnClickListener(v -> finish());
    }
}
