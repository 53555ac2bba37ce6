package remote;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The repository of the paged lists (feeds, charts, casters, plans, networks, episodes).
 */
public class CasterRepository {
    private static final Gson GSON = new Gson();

    public final RemoteService service;

    public CasterRepository(RemoteService service) {
        this.service = service;
    }

    /** One page of a list, its items read as the given type; blocks, so call it off the main thread. */
    public <T> List<T> getPage(String key, int page, Class<T> type) throws IOException {
        Response<JsonObject> response = service.getPage(key, page).execute();
        if (!response.isSuccessful()) {
            throw new IOException("Page request failed with status " + response.code());
        }
        JsonObject body = response.body();
        List<T> items = new ArrayList<>();
        JsonArray data = body == null ? null : body.getAsJsonArray("data");
        if (data != null) {
            data.forEach(item -> items.add(GSON.fromJson(item, type)));
        }
        return items;
    }
}
