package api;

import account.PaymentInfo;
import account.SettingsOption;
import app.media.MediaItem;
import app.models.HomeResponse;
import genres.GenreList;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import watchlist.WatchlistItem;

/**
 * The app's backend, as its callers use it. A token argument goes out as the Authorization
 * header; a null one is left out.
 */
public interface ApiService {

    @GET("home")
    Single<HomeResponse> getFeatured(@Header("Authorization") String token, @Query("slug") String slug, @Query("page") String paging);

    @GET("animes/{id}")
    Single<MediaItem> getAnime(@Path("id") String id);

    @GET("animes/seasons/{id}/episodes")
    Single<HomeResponse> getEpisodes(@Path("id") int seasonId, @Header("Authorization") String token);

    @GET("genres")
    Single<GenreList> getGenres();

    @GET("genres/{id}/{type}")
    Single<HomeResponse> getGenreMedia(@Path("id") String genreId, @Path("type") String type);

    @FormUrlEncoded
    @POST("register")
    Call<WatchlistItem> register(@Field("token") String token, @Field("email") String email, @Field("first_name") String firstName,
                                 @Field("username") String username, @Field("password") String password);

    @GET("logout")
    Single<SettingsOption> logout();

    @GET("account")
    Single<SettingsOption> getAccount();

    @GET("subscription/expired")
    Single<WatchlistItem> isExpired();

    @GET("payment")
    Single<PaymentInfo> getPayment();

    @GET("payment/paypal")
    Single<SettingsOption> getPaypalState();

    @FormUrlEncoded
    @POST("payment/pay")
    Call<PaymentInfo> pay(@Field("payer_id") String payerId, @Field("token") String token, @Field("plan") String plan,
                          @Field("email") String email, @Field("method") String method);
}
