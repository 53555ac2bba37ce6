/*
 * Fetches a season's episodes once per source, caches them in the episodes field, and serves the
 * paging library's position-based loads from that list. loadInitial picks a start and size with
 * the library's helpers and reports the total. loadRange then serves later windows, clamped to the
 * list's end. Factory builds a new source on each create(), so a refresh fetches the season again.
 */
package com.pritavan.ui.viewmodels;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PositionalDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.ApiService;
import app.episodes.Episode;
import app.models.HomeResponse;
import timber.log.Timber;

/**
 * The episodes of one anime season as a paged source: the season's list is asked once, on the
 * paging thread, then handed out a page at a time. A failed request gives an empty list.
 */
public final class SeasonEpisodes extends PositionalDataSource<Episode> {
    public final ApiService service;
    public final int seasonId;
    public final String token;
    /**
     * Null until the first load; once episodes() has run it is never null.
     */
    private List<Episode> episodes;

    public SeasonEpisodes(ApiService service, int seasonId, String token) {
        this.service = service;
        this.seasonId = seasonId;
        this.token = token;
    }

    private List<Episode> episodes() {
        if (episodes == null) {
            try {
                // blockingGet blocks the calling thread, so this must not run on the main thread.
                HomeResponse response = service.getEpisodes(seasonId, token).blockingGet();
                List<Episode> list = response.getEpisodes();
                episodes = list == null ? Collections.emptyList() : new ArrayList<>(list);
            } catch (RuntimeException e) {
                Timber.e("In onError()%s", e.getMessage());
                episodes = Collections.emptyList();
            }
        }
        return episodes;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<Episode> callback) {
        List<Episode> all = episodes();
        int total = all.size();
        // Example: 30 episodes, requested start 25, page and load size 12: the start rounds down
        // to 24 and the size is min(30-24, 12)=6, giving positions 24 to 29.
        int start = computeInitialLoadPosition(params, total);
        int size = computeInitialLoadSize(params, start, total);
        // subList is a view of the cache, so it is copied before it is handed on.
        callback.onResult(new ArrayList<>(all.subList(start, start + size)), start, total);
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<Episode> callback) {
        List<Episode> all = episodes();
        // Example: 30 episodes, start 24, size 12 gives 24 up to 30; a start past the end gives an
        // empty page.
        int from = Math.min(params.startPosition, all.size());
        int to = Math.min(params.startPosition + params.loadSize, all.size());
        callback.onResult(new ArrayList<>(all.subList(from, to)));
    }

    /** Makes the source of one season; each invalidation asks the season again. */
    public static final class Factory extends DataSource.Factory<Integer, Episode> {
        public final ApiService service;
        public final int seasonId;
        public final String token;

        public Factory(ApiService service, int seasonId, String token) {
            this.service = service;
            this.seasonId = seasonId;
            this.token = token;
        }

        @NonNull
        @Override
        public DataSource<Integer, Episode> create() {
            return new SeasonEpisodes(service, seasonId, token);
        }
    }
}
