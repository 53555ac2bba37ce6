package data;

import api.ApiService;
import app.media.MediaItem;
import io.reactivex.Single;

/**
 * The details repository: one title by its id.
 */
public class repository {
    public final ApiService service;

    public repository(ApiService service) {
        this.service = service;
    }

    public Single<MediaItem> getAnime(String id) {
        return service.getAnime(id);
    }
}
