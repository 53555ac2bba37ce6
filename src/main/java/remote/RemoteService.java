package remote;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend's paged lists: one page of the list named by key, as {"data": [...]}.
 */
public interface RemoteService {

    @GET("lists/{key}")
    Call<JsonObject> getPage(@Path(value = "key", encoded = true) String key, @Query("page") int page);
}
