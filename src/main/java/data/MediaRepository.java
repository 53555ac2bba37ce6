package data;

import api.ApiService;
import app.media.MediaItem;
import app.models.HomeResponse;
import db.ChannelSelectListener;
import db.LocalDao;
import db.PrimaryDao;
import io.reactivex.Observable;
import io.reactivex.Single;
import results.LoadResult;
import settings.AppSettings;
import watchlist.WatchlistItem;

/**
 * The media repository: the details repository with the movie screen's requests. The graph hands
 * out one of it for both types, so a screen's mediaRepository may be declared either way.
 */
public class MediaRepository extends repository {

    public MediaRepository(ApiService service) {
        super(service);
    }

    public MediaRepository(ApiService service, AppSettings settingsManager, PrimaryDao favoriteDao, LocalDao historyDao, ChannelSelectListener downloadDao) {
        super(service, settingsManager, favoriteDao, historyDao, downloadDao);
    }

    /** A movie with its genres, cast and videos. */
    public Single<MediaItem> getMovie(String id) {
        return service.getMovie(id);
    }

    /** The movies that share a genre with this one. */
    public Single<HomeResponse> getMovieRelateds(int id) {
        return service.getMovieRelateds(id);
    }

    /** The trailers the rating source knows for a movie, by its TMDB id. */
    public Single<LoadResult> getTrailers(int tmdbId, String apiKey) {
        return service.getTrailers(tmdbId, apiKey);
    }

    /** The comments of a movie. */
    public Single<HomeResponse> getMovieComments(int id) {
        return service.getMovieComments(id);
    }

    /** Whether the movie is on the signed-in user's list. */
    public Single<WatchlistItem> isMovieFavorite(String id) {
        return service.isMovieFavorite(id);
    }

    /** Whether the movie is on this device's list; call off the main thread. */
    public boolean isLocalFavorite(int id) {
        return favoriteDao != null && favoriteDao.isMovieFavorite(id);
    }

    /** A movie's full details, by its id, as a stream of one. */
    public io.reactivex.Observable<MediaItem> fetchDetails(String id) {
        return service.getMovie(id).toObservable();
    }

    /** The streams of an episode, by its id, with the user's key. */
    public Observable<HomeResponse> getStream(String episodeId, String key) {
        return service.getEpisodeStreams(episodeId, key);
    }
}
