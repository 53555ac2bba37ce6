package data;

import androidx.lifecycle.LiveData;

import api.ApiService;
import app.comments.Comment;
import app.media.MediaItem;
import app.models.HomeResponse;
import db.ChannelSelectListener;
import db.LocalDao;
import db.PrimaryDao;
import downloads.DownloadProgress;
import io.reactivex.Observable;
import io.reactivex.Single;
import media.MediaEntry;
import settings.AppSettings;

/**
 * The details repository: one title by its id.
 */
public class repository {
    public final ApiService service;
    /** The same service, under the name the anime details observer asks the trailer by. */
    public final ApiService api;
    /** The same service, under the name the serie rows' report dialog sends by. */
    public final ApiService authApiService;
    public final AppSettings settingsManager;
    /** The user's list kept on this device (also handed out as mediaDao). */
    public final PrimaryDao favoriteDao;
    public final PrimaryDao mediaDao;
    /** The same list, under the name the live channel screen's callers use. */
    public final PrimaryDao dao;
    /** The same list, under the name the featured row saves a title to it by. */
    public final PrimaryDao store;
    /** The watch history and the resume positions. */
    public final LocalDao historyDao;
    public final ChannelSelectListener downloadDao;

    public repository(ApiService service) {
        this(service, null, null, null, null);
    }

    public repository(ApiService service, AppSettings settingsManager, PrimaryDao favoriteDao, LocalDao historyDao, ChannelSelectListener downloadDao) {
        this.service = service;
        this.api = service;
        this.authApiService = service;
        this.settingsManager = settingsManager;
        this.favoriteDao = favoriteDao;
        this.mediaDao = favoriteDao;
        this.dao = favoriteDao;
        this.store = favoriteDao;
        this.historyDao = historyDao;
        this.downloadDao = downloadDao;
    }

    /** A serie with its seasons, episodes and cast. */
    public Single<MediaItem> getSerie(String id) {
        return service.getSerie(id);
    }

    /** A serie by id as an Observable, for the observers that open its details screen. */
    public Observable<MediaItem> load(String id) {
        return service.getSerie(id).toObservable();
    }

    /** The same, for the user's lists. */
    public Single<MediaItem> getSerieDetails(String id) {
        return service.getSerie(id);
    }

    /** The comments of a serie. */
    public Single<HomeResponse> getSerieComments(int id) {
        return service.getSerieComments(id);
    }

    /** Posts a comment on a serie as the signed-in user. */
    public Observable<Comment> addComment(String comment, String serieId) {
        return service.addSerieComment(serieId, comment);
    }

    /** Where the user stopped in an episode, if it was played on this device. */
    public LiveData<DownloadProgress> getResumeByEpisode(int episodeId) {
        return historyDao.getResumeById(episodeId);
    }

    /** Puts a title on the local list; call off the main thread. */
    public void persist(MediaEntry entry) {
        favoriteDao.insert(entry);
    }

    /** Takes a title off the local list; call off the main thread. */
    public void remove(MediaEntry entry) {
        favoriteDao.delete(entry);
    }

    /** Puts a title on the local list, as persist; call off the main thread. */
    public void insertItem(MediaEntry entry) {
        persist(entry);
    }

    /** Takes a title off the local list, as remove; call off the main thread. */
    public void removeItem(MediaEntry entry) {
        remove(entry);
    }

    /** Takes a title off the signed-in user's watch history on the server. */
    public Single<watchlist.WatchlistItem> removeFromHistory(String id) {
        return service.removeFromHistory(id);
    }

    /**
     * Takes a title off the signed-in user's list on the server. The server keeps one list per
     * account, so the profile only names whose list the screen shows.
     */
    public Single<watchlist.WatchlistItem> removeItem(String id, String profileId) {
        return service.removeFromList(id);
    }

    public Single<MediaItem> getAnime(String id) {
        return service.getAnime(id);
    }

    /** Deletes a title saved on this device, by its id; run it off the main thread. */
    public io.reactivex.Completable deleteMedia(String id) {
        return io.reactivex.Completable.fromAction(() -> favoriteDao.deleteById(id));
    }

    /** The serie an episode card stands for, by the serie's id, with its seasons and episodes. */
    public Observable<MediaItem> getEpisode(String id) {
        return service.fetchById(id);
    }
}
