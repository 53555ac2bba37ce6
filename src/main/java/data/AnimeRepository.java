package data;

import api.ApiService;
import genres.GenreList;
import io.reactivex.Single;

/**
 * The catalogue's repository: the backend service, and the requests its view models make.
 */
public class AnimeRepository {
    public final ApiService service;

    public AnimeRepository(ApiService service) {
        this.service = service;
    }

    public Single<GenreList> getGenres() {
        return service.getGenres();
    }
}
