package api;

import retrofit2.http.Part;
import retrofit2.http.Multipart;
import retrofit2.http.DELETE;
import okhttp3.MultipartBody;
import io.reactivex.Observable;
import app.models.Device;
import account.LoginResponse;
import account.PaymentInfo;
import account.SettingsOption;
import app.media.MediaItem;
import app.models.HomeResponse;
import app.models.Settings;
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

    /** The app's settings as the backend holds them, asked with the stored purchase code. */
    @GET("settings")
    Single<Settings> load(@Query("purchase_code") String purchaseCode);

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

    // Accounts: sign in, the session, the profile, the password, profiles and devices

    @FormUrlEncoded
    @POST("login")
    Call<LoginResponse> login(@Field("username") String username, @Field("password") String password);

    /** Signs in with a Facebook or Google account: its id and the token its sign-in gave. */
    @FormUrlEncoded
    @POST("social/login")
    Single<LoginResponse> socialLogin(@Field("device_id") String deviceId, @Field("user_id") String userId, @Field("token") String token);

    /** Answers status "match" when the code is the app's access code. */
    @FormUrlEncoded
    @POST("access/code")
    Call<WatchlistItem> checkAccessCode(@Field("code") String code);

    /** Ends the signed-in session on the server (sent on sign-out). */
    @GET("logout")
    Observable<SettingsOption> getSession();

    /** Sends the verification mail again to the signed-in account's address. */
    @GET("email/resend")
    Call<SettingsOption> getSessionCall();

    @FormUrlEncoded
    @POST("account/update")
    Call<SettingsOption> updateAccount(@Field("name") String name, @Field("email") String email);

    @Multipart
    @POST("account/avatar")
    Call<SettingsOption> uploadImage(@Part MultipartBody.Part image);

    /** Mails a password reset code to the address. */
    @FormUrlEncoded
    @POST("password/email")
    Call<WatchlistItem> forgotPassword(@Field("email") String email);

    @FormUrlEncoded
    @POST("password/reset")
    Call<WatchlistItem> resetPassword(@Field("email") String email, @Field("token") String code, @Field("password") String password,
                                      @Field("password_confirmation") String confirmPassword);

    /** Adds a profile to the signed-in account; answers the account with its profiles. */
    @FormUrlEncoded
    @POST("profiles")
    Single<SettingsOption> addProfile(@Field("name") String name);

    @DELETE("profiles/{id}")
    Single<SettingsOption> deleteProfile(@Path("id") String profileId);

    @Multipart
    @POST("profiles/{id}/avatar")
    Call<SettingsOption> uploadProfileAvatar(@Path("id") String profileId, @Part MultipartBody.Part image);

    /** The signed-in account's devices, in "devices". */
    @GET("devices")
    Single<Device> getDevices();

    /** Makes the device with this serial number, under this name, the one the account uses. */
    @FormUrlEncoded
    @POST("devices/update")
    Single<Device> updateDevice(@Header("Authorization") String token, @Field("serial_number") String serialNumber, @Field("name") String name);

    @DELETE("devices/{id}")
    Single<Device> deleteDevice(@Path("id") String deviceId);

    /** Tells the server of an in-app purchase made on this device: its token and its product. */
    @FormUrlEncoded
    @POST("purchase/update")
    Single<SettingsOption> updatePurchase(@Field("device_id") String deviceId, @Field("purchase_token") String token, @Field("product_id") String productId);

    // The player: the link extractor of the hosts the app does not play directly

    /** The episodes of a serie's season, for the player's up-next and episodes list. */
    @GET("series/seasons/{id}/episodes")
    Single<HomeResponse> getSerieEpisodes(@Path("id") String seasonId);

    @GET("movies/{id}")
    Single<MediaItem> getMovie(@Path("id") String id);

    @GET("streaming/{id}")
    Single<MediaItem> getChannel(@Path("id") String id);

    /** The qualities of a video on another host: one {url, label} per quality. */
    @GET("extract")
    Single<java.util.List<quality.QualityOption>> extractLink(@Query("url") String url, @Query("key") String key);

    // The series details screen

    @GET("series/{id}")
    Single<MediaItem> getSerie(@Path("id") String id);

    @GET("series/{id}")
    Observable<MediaItem> fetchSerieById(@Path("id") String id, @Query("api_key") String apiKey);

    @GET("series/relateds/{id}")
    Single<HomeResponse> getSerieRelated(@Path("id") int id, @Query("api_key") String apiKey);

    /** The serie as the rating source knows it, with its cast. */
    @GET("series/{id}")
    Single<MediaItem> getImdbDetails(@Path("id") int id, @Query("api_key") String apiKey);

    @GET("media/status/{id}")
    Observable<WatchlistItem> getMediaStatus(@Path("id") int id, @Query("api_key") String apiKey);

    @GET("comments/serie/{id}")
    Single<HomeResponse> getSerieComments(@Path("id") int id);

    @FormUrlEncoded
    @POST("comments/serie/{id}")
    Observable<app.comments.Comment> addSerieComment(@Path("id") String id, @Field("comments_message") String comment);

    @GET("comments/episode/{id}")
    Observable<HomeResponse> getEpisodeComments(@Path("id") int id, @Query("api_key") String apiKey);

    @FormUrlEncoded
    @POST("comments/episode/{id}")
    Observable<app.comments.Comment> addEpisodeComment(@Path("id") String id, @Field("comments_message") String comment);

    // The main screen: suggestions, plans, the geo lookup, the purchase and subscription checks,
    // the user's list and history

    @FormUrlEncoded
    @POST("suggest")
    Single<suggest.SuggestResult> suggest(@Field("title") String title, @Field("message") String message);

    @GET("plans")
    Single<HomeResponse> getPlans();

    @GET("geo")
    Single<geo.GeoResponse> getGeo();

    /** The purchase check of the app's licence code. */
    @GET("purchase/{code}")
    Single<app.auth.TokenResponse> checkPurchase(@Path("code") String code);

    /** The plan (or the trial) ran out: the account goes back to free; answers the account. */
    @GET("subscription/end")
    Single<SettingsOption> endSubscription(@Query("reason") String reason);

    /**
     * Whether the account's plan (paid by PayPal or other) ran out: the server ends a plan that
     * did and answers the account; a plan still running is answered with an error.
     */
    @GET("subscription/check")
    Observable<SettingsOption> checkSubscription();

    /** The same check of a plan paid with Stripe. */
    @GET("subscription/check/stripe")
    Observable<SettingsOption> checkStripeSubscription();

    /** The days left of the account's Stripe subscription, as its code. */
    @GET("subscription/stripe")
    Single<ad.PaymentStatus> getStripeStatus();

    /** The signed-in user's list, in "data". */
    @GET("favourites")
    Single<HomeResponse> getFavourites();

    /** The signed-in user's watch history, in "data". */
    @GET("history")
    Single<HomeResponse> getHistory();

    @DELETE("history/{id}")
    Single<WatchlistItem> removeFromHistory(@Path("id") String id);

    @DELETE("favourites/{id}")
    Single<WatchlistItem> removeFromList(@Path("id") String id);

    @DELETE("favourites")
    Single<WatchlistItem> clearList();

    /** One episode of a serie, with its links. */
    @GET("series/episodes/{id}")
    Single<app.episodes.Episode> getEpisode(@Path("id") String id);

    // Comments, ratings and reports

    @GET("comments/movie/{id}")
    Single<HomeResponse> getMovieComments(@Path("id") int id);

    @FormUrlEncoded
    @POST("comments/movie/{id}")
    Observable<app.comments.Comment> addComment(@Field("comments_message") String comment, @Path("id") String id);

    @GET("comments/anime/{id}")
    Single<HomeResponse> getAnimeComments(@Path("id") int id);

    @FormUrlEncoded
    @POST("comments/anime/{id}")
    Observable<app.comments.Comment> addAnimeComment(@Field("comments_message") String comment, @Path("id") String id);

    /** A comment on an anime episode. */
    @FormUrlEncoded
    @POST("comments/episode/{id}")
    Observable<app.comments.Comment> postComment(@Field("comments_message") String comment, @Path("id") String id);

    /** The comments of an anime episode again, after one was posted. */
    @GET("comments/episode/{id}")
    Observable<HomeResponse> refreshCommentsData(@Path("id") Integer id, @Query("api_key") String apiKey);

    /** Deletes one of the signed-in user's own comments. */
    @DELETE("comments/{id}")
    Single<app.reports.ReportStatus> deleteComment(@Path("id") int id);

    /** A rating of 0 to 10 of a title of the given type (movie, serie, anime, streaming). */
    @FormUrlEncoded
    @POST("rating/{type}/{id}")
    Observable<reviews.ReviewResponse> addRating(@Path("id") String id, @Field("rating") double rating, @Path("type") String type);

    /** Reports what is wrong with a title: its name and the user's message. */
    @FormUrlEncoded
    @POST("report")
    Observable<app.reports.ReportStatus> sendReport(@Query("api_key") String apiKey, @Field("title") String title, @Field("message") String message);

    /** The same report, as a serie row's dialog sends it: the target's id and the typed text. */
    @FormUrlEncoded
    @POST("report")
    Observable<app.reports.ReportStatus> submitText(@Query("api_key") String apiKey, @Field("title") String title, @Field("message") String message);

    // The live TV details screen

    /** The title a featured entry stands for, whatever its type. */
    @GET("featured/{id}")
    Observable<MediaItem> fetchComment(@Path("id") String id);

    /** Puts a title of the given type on the signed-in user's list. */
    @POST("favourites/{type}/{id}")
    Observable<WatchlistItem> addFavourite(@Path("type") String type, @Path("id") String id);

    /** Takes a title of the given type off the signed-in user's list. */
    @DELETE("favourites/{type}/{id}")
    Observable<WatchlistItem> removeFavourite(@Path("type") String type, @Path("id") String id);

    /** One episode of a serie or an anime, with its links, as the only entry of "episodes". */
    @GET("episodes/{id}")
    Single<HomeResponse> getEpisodeLinks(@Path("id") String id);

    /** The same lookup as an Observable, for the episode rows of the genre lists. */
    @GET("episodes/{id}")
    Observable<HomeResponse> getEpisodeStreams(@Path("id") String id, @Query("api_key") String apiKey);

    @GET("streaming/relateds/{id}")
    Single<HomeResponse> getRelatedStreams(@Path("id") int id, @Query("api_key") String apiKey);

    /** Whether a channel is on the signed-in user's list: "added" when it is, "removed" when not. */
    @GET("favourites/check/{id}")
    Single<WatchlistItem> checkStreamFavorite(@Path("id") String id);

    // The anime details screen

    /** Where the signed-in user stopped in a movie or an episode, as the backend keeps it. */
    @GET("resume/{id}")
    Observable<downloads.DownloadProgress> getResume(@Path("id") String id, @Query("api_key") String apiKey);

    @POST("favourites/anime/{id}")
    Single<WatchlistItem> addAnimeFavorite(@Path("id") String id);

    @DELETE("favourites/anime/{id}")
    Single<WatchlistItem> removeAnimeFavorite(@Path("id") String id);

    /** The animes that share a genre with the anime, in "relateds". */
    @GET("animes/relateds/{id}")
    Single<HomeResponse> getAnimeDetails(@Path("id") int id, @Header("Authorization") String token);

    /** The titles of the anime's trailer source, by its trailer id, in "items" (the carousel). */
    @GET("animes/trailers/{id}")
    Single<profile.TwitterProfile> getTrailer(@Path("id") int trailerId, @Query("api_key") String apiKey);

    /** Whether a reminder is on for the anime: status "1" while it is still to come. */
    @GET("animes/reminder/{id}")
    Observable<WatchlistItem> checkReminder(@Path("id") int id, @Header("Authorization") String token);

    /** Whether a title is on the signed-in user's synced watchlist: status "1" when it is, else "0". */
    @GET("watchlist/status/{id}")
    Single<WatchlistItem> getWatchlistStatus(@Path("id") String id);

    // The home's latest episodes

    /** The serie a latest episode belongs to, by the serie's id. */
    @GET("series/{id}")
    Observable<MediaItem> fetchById(@Path("id") String id);

    /** Whether a title is on the signed-in user's list: "added" when it is, "removed" when not. */
    @GET("favourites/check/{id}")
    Single<WatchlistItem> isMovieFavoriteOnline(@Path("id") String id);

    /** Puts a serie on the signed-in user's list (the series screen's favourite button). */
    @POST("favourites/serie/{id}")
    Observable<WatchlistItem> add(@Path("id") String id);

    /** Takes a serie off the signed-in user's list. */
    @DELETE("favourites/serie/{id}")
    Observable<WatchlistItem> remove(@Path("id") String id);

    /** Puts a title of any type on the signed-in user's list (a featured card's list button). */
    @POST("favourites/title/{id}")
    Observable<WatchlistItem> addToWatchlist(@Path("id") String id);

    /** Takes a title of any type off the signed-in user's list. */
    @DELETE("favourites/title/{id}")
    Observable<WatchlistItem> subscribe(@Path("id") String id);

    // Search, the upcoming titles and a cast member's titles

    /** The titles whose name holds the query, in "results". */
    @GET("search")
    Observable<responses.SearchResponse> searchMedia(@Query("query") String query, @Query("region") String region);

    /** A cast member's links (Facebook, Twitter) and titles. */
    @GET("casters/{id}/profile")
    Single<profile.TwitterProfile> fetchCastProfile(@Path("id") int id, @Query("api_key") String apiKey);

    /** The titles a cast member plays in, in "data". */
    @GET("casters/{id}/titles")
    Single<HomeResponse> getCasterTitles(@Path("id") String id);

    /** The categories the lists can be filtered by, in "categories". */
    @GET("categories")
    Single<categories.CategoryList> getCategories();

    /** The titles coming soon, in "upcoming". */
    @GET("upcoming")
    Single<HomeResponse> getUpcoming();

    // The movie details screen

    /** The movies that share a genre with the movie, in "relateds". */
    @GET("movies/relateds/{id}")
    Single<HomeResponse> getMovieRelateds(@Path("id") int id);

    /** The trailers the rating source knows for a movie, by its TMDB id, in "videos". */
    @GET("movies/trailers/{id}")
    Single<results.LoadResult> getTrailers(@Path("id") int tmdbId, @Query("api_key") String apiKey);

    /** Whether a movie is on the signed-in user's list: "added" when it is, "removed" when not. */
    @GET("favourites/check/{id}")
    Single<WatchlistItem> isMovieFavorite(@Path("id") String id);

    /** Puts a movie on the signed-in user's list. */
    @POST("favourites/movie/{id}")
    Observable<WatchlistItem> addMovieFavorite(@Path("id") String id);

    /** Takes a movie off the signed-in user's list. */
    @DELETE("favourites/movie/{id}")
    Observable<WatchlistItem> removeMovieFavorite(@Path("id") String id);

    /** Whether a live channel carries the movie: "available" with its link, else "unavailable". */
    @GET("iptv/check/{id}")
    Observable<WatchlistItem> checkIptv(@Path("id") int id, @Query("api_key") String apiKey);
}
