package data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;
import db.ChannelSelectListener;
import db.LocalDao;
import db.PrimaryDao;
import downloads.DownloadProgress;
import io.reactivex.Observable;
import genres.GenreList;
import io.reactivex.Single;

/**
 * The catalogue's repository: the backend service, and the requests its view models make.
 */
public class AnimeRepository {
    public final ApiService service;
    /** The same service, under the name the anime details observer calls it by. */
    public final ApiService api;
    /** The watch history and the resume positions kept on this device (none when not given). */
    public final LocalDao historyDao;
    /** The same, under the name the details screen reads the resume positions by. */
    public final LocalDao resumeDao;
    /** The downloads kept on this device (none when not given). */
    public final ChannelSelectListener downloadDao;
    /** The user's list kept on this device (none when not given), under the names it is read by. */
    public final PrimaryDao favoritesDao;
    public final PrimaryDao animeDao;
    public final PrimaryDao movieDao;
    public final PrimaryDao watchlistDao;

    public AnimeRepository(ApiService service) {
        this(service, null, null, null);
    }

    public AnimeRepository(ApiService service, LocalDao historyDao, ChannelSelectListener downloadDao, PrimaryDao favoritesDao) {
        this.service = service;
        this.api = service;
        this.historyDao = historyDao;
        this.resumeDao = historyDao;
        this.downloadDao = downloadDao;
        this.favoritesDao = favoritesDao;
        this.animeDao = favoritesDao;
        this.movieDao = favoritesDao;
        this.watchlistDao = favoritesDao;
    }

    /** Where the user stopped in an episode on this device, followed as it changes. */
    public LiveData<DownloadProgress> observeDownload(Integer episodeId) {
        return historyDao == null ? new MutableLiveData<>() : historyDao.getResumeById(episodeId);
    }

    /** The same, under the name the episode menu reads it by. */
    public LiveData<DownloadProgress> getResumeById(int episodeId) {
        return observeDownload(episodeId);
    }

    /** Where the signed-in user stopped in an episode, as the backend keeps it. */
    public Observable<DownloadProgress> fetchDownload(String episodeId, String key) {
        return service.getResume(episodeId, key);
    }

    /** The same, under the name the player's episode list reads it by. */
    public Observable<DownloadProgress> findDownload(String episodeId, String key) {
        return fetchDownload(episodeId, key);
    }

    public Single<GenreList> getGenres() {
        return service.getGenres();
    }

    /** Posts a comment on an anime as the signed-in user. */
    public io.reactivex.Observable<app.comments.Comment> addComment(String comment, String animeId) {
        return service.addAnimeComment(comment, animeId);
    }

    /** The comments of an anime. */
    public Single<app.models.HomeResponse> getAnimeComments(int id) {
        return service.getAnimeComments(id);
    }

    /** A movie's full details with its videos, by its id, as a stream of one (the player's movie list plays it). */
    public Observable<app.media.MediaItem> download(String id, String profileId) {
        return service.getMovie(id).toObservable();
    }

    /** The same lookup, under the name the movie rows' ad step uses. */
    public Observable<app.media.MediaItem> loadAd(String id) {
        return service.getMovie(id).toObservable();
    }

    /** An anime's full details, by its id, as a stream of one. */
    public Observable<app.media.MediaItem> getMediaDetails(String id) {
        return service.getAnime(id).toObservable();
    }

    /** The same lookup, for a signed-in user (the lookup itself needs no token). */
    public Observable<app.media.MediaItem> fetchAnime(String id, String token) {
        return getMediaDetails(id);
    }

    /** The same lookup, under the name the latest-episode rows use. */
    public Observable<app.media.MediaItem> getAnime(String id) {
        return getMediaDetails(id);
    }
}
