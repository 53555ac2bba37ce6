/*
 * Registers the server's endpoints, each one a lambda that reads or changes the in-memory Store
 * and answers with a JSON value or a Reply error. Detail routes send titles and episodes through
 * playable and animeDetails, which work on deep copies and add the keys the app reads. The channel
 * route instead adds to the stored channel's view count, and the account, comment, rating and
 * favourite routes change the Store's users and lists directly. AccountRoutes and MainRoutes
 * register their own routes partway through register. The paged lists take a list from listOf,
 * which asks MainRoutes first, and cut it into pages of twelve with page.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import server.BackendServer.Reply;
import server.BackendServer.Request;

/**
 * The backend replacement's endpoints, each doing its work on the Store.
 */
final class Routes {
    static final int PAGE = 12;

    private Routes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        // The catalogue
        server.route("GET home", r -> home(store, r.user(store)));
        server.route("GET settings", r -> store.data.get("settings"));
        server.route("GET genres", r -> wrap("genres", store.data.get("genres")));
        server.route("GET genres/{id}/{type}", r -> wrap("data", BackendServer.list(ofGenre(store, r.intParam("id"), r.param("type")))));
        server.route("GET lists/{key}", r -> page(listOf(store, r.param("key")), r.params.containsKey("page") ? r.intParam("page") : 1));
        server.route("GET movies/{id}", r -> found(store.find("movies", r.intParam("id"))));
        server.route("GET movies/relateds/{id}", r -> wrap("relateds", BackendServer.list(related(store, "movies", r.intParam("id")))));
        server.route("GET movies/trailers/{id}", r -> wrap("videos", trailers(store, r.intParam("id"))));
        server.route("GET iptv/check/{id}", r -> iptvOf(store, r.intParam("id")));
        server.route("GET series/{id}", r -> found(playable(store.find("series", r.intParam("id")))));
        server.route("GET animes/{id}", r -> found(animeDetails(store, store.find("animes", r.intParam("id")))));
        server.route("GET streaming/{id}", r -> found(viewed(store.find("channels", r.intParam("id")))));
        server.route("GET featured/{id}", r -> found(titleById(store, r.intParam("id"))));
        server.route("GET episodes/{id}", r -> wrap("episodes", BackendServer.list(anyEpisode(store, r.intParam("id")))));
        server.route("GET streaming/relateds/{id}", r -> wrap("relateds", BackendServer.list(relatedChannels(store, r.intParam("id")))));
        server.route("GET animes/seasons/{id}/episodes", r -> episodes(store, r.intParam("id")));
        server.route("GET series/seasons/{id}/episodes", r -> episodes(store, r.intParam("id")));
        server.route("GET series/episodes/{id}", r -> found(episodeById(store, r.intParam("id"))));
        server.route("GET series/relateds/{id}", r -> wrap("relateds", BackendServer.list(related(store, "series", r.intParam("id")))));
        server.route("GET media/status/{id}", r -> mediaStatus(store, r.intParam("id")));
        // The anime details observer: the relateds, the trailer's carousel, the reminder and the
        // synced watchlist status.
        server.route("GET animes/relateds/{id}", r -> wrap("relateds", BackendServer.list(related(store, "animes", r.intParam("id")))));
        server.route("GET animes/trailers/{id}", r -> wrap("items", BackendServer.list(related(store, "animes", animeOfTrailer(store, r.intParam("id"))))));
        server.route("GET animes/reminder/{id}", r -> {
            JsonObject anime = store.find("animes", r.intParam("id"));
            if (anime == null) {
                return Reply.error(404, "Not found.");
            }
            String date = anime.has("first_air_date") ? anime.get("first_air_date").getAsString() : "";
            return status(date.compareTo(java.time.LocalDate.now().toString()) > 0 ? "1" : "0");
        });
        server.route("GET watchlist/status/{id}", r -> r.user(store) == null ? Reply.error(401, "Unauthenticated.")
                : status(store.favouritesOf(r.user(store)).stream().anyMatch(e -> e.get("id").getAsInt() == r.intParam("id")) ? "1" : "0"));
        server.route("GET casters/{id}/titles", r -> wrap("data", BackendServer.list(titlesOf(store, r.intParam("id")))));
        server.route("GET casters/{id}/profile", r -> {
            JsonObject caster = store.find("casters", r.intParam("id"));
            if (caster == null) {
                return Reply.error(404, "Not found.");
            }
            JsonObject profile = new JsonObject();
            for (String key : new String[]{"facebook_id", "facebook_url", "twitter_handle"}) {
                if (caster.has(key)) {
                    profile.add(key, caster.get(key));
                }
            }
            profile.add("items", BackendServer.list(titlesOf(store, r.intParam("id"))));
            return profile;
        });
        server.route("GET search", r -> wrap("results", BackendServer.list(search(store, r.param("query")))));
        server.route("GET upcoming", r -> wrap("upcoming", store.data.get("upcoming")));
        server.route("GET categories", r -> wrap("categories", store.data.get("genres")));

        // Accounts
        server.route("POST register", r -> {
            String email = r.param("email");
            String password = r.param("password");
            if (email == null || !email.contains("@") || password == null || password.length() < 6) {
                return Reply.error(422, "The given data was invalid.");
            }
            if (store.userByEmail(email) != null) {
                return Reply.error(422, "The email has already been taken.");
            }
            store.register(r.param("first_name"), email, password);
            return status("success");
        });
        server.route("POST login", r -> {
            JsonObject user = store.userByEmail(String.valueOf(r.param("username")));
            if (user == null || !user.get("password").getAsString().equals(r.param("password"))) {
                return Reply.error(401, "These credentials do not match our records.");
            }
            JsonObject tokens = new JsonObject();
            tokens.addProperty("token", store.signIn(user));
            tokens.addProperty("access_token", tokens.get("token").getAsString());
            return tokens;
        });
        server.route("GET logout", r -> {
            JsonObject user = r.user(store);
            if (user != null) {
                store.signOut(r.headers.get("authorization").replace("Bearer ", ""));
            }
            return status("logged out");
        });
        server.route("GET account", r -> r.user(store) == null ? Reply.error(401, "Unauthenticated.") : Store.publicUser(r.user(store)));
        server.route("POST account/update", r -> {
            JsonObject user = r.user(store);
            if (user == null) {
                return Reply.error(401, "Unauthenticated.");
            }
            for (String key : new String[]{"name", "email"}) {
                if (r.param(key) != null) {
                    user.addProperty(key, r.param(key));
                }
            }
            return Store.publicUser(user);
        });
        server.route("POST account/avatar", r -> {
            JsonObject user = r.user(store);
            if (user == null) {
                return Reply.error(401, "Unauthenticated.");
            }
            user.addProperty("avatar", "{files}images/avatar-" + user.get("id").getAsInt() + "-" + r.body.length + ".png");
            return Store.publicUser(user);
        });
        server.route("POST password/email", r -> {
            JsonObject user = store.userByEmail(String.valueOf(r.param("email")));
            if (user == null) {
                return Reply.error(404, "We can't find a user with that email address.");
            }
            String code = String.valueOf(100000 + store.nextId());
            store.resetCodes.put(user.get("email").getAsString(), code);
            return status("We have emailed your password reset code!");
        });
        server.route("POST password/reset", r -> {
            String email = String.valueOf(r.param("email"));
            String code = store.resetCodes.get(email);
            if (code == null || !code.equals(r.param("token"))) {
                return Reply.error(422, "This password reset token is invalid.");
            }
            if (r.param("password") == null || !r.param("password").equals(r.param("password_confirmation"))) {
                return Reply.error(422, "The password confirmation does not match.");
            }
            store.userByEmail(email).addProperty("password", r.param("password"));
            store.resetCodes.remove(email);
            return status("Your password has been reset!");
        });
        server.route("GET subscription/expired", r -> {
            JsonObject user = r.user(store);
            return status(user != null && user.has("expired_in") && user.get("expired_in").getAsLong() < System.currentTimeMillis() ? "expired" : "match");
        });
        server.route("GET payment", r -> {
            JsonObject user = r.user(store);
            JsonObject payment = new JsonObject();
            payment.addProperty("premium", user == null ? 0 : user.get("premium").getAsInt());
            return payment;
        });
        server.route("GET payment/paypal", r -> store.data.getAsJsonObject("settings"));
        server.route("POST payment/pay", r -> {
            JsonObject user = store.userByEmail(String.valueOf(r.param("email")));
            if (user == null || r.param("payer_id") == null || r.param("payer_id").isEmpty()) {
                return Reply.error(402, "The payment was not made.");
            }
            // The plan (by its id, or its name) sets the pack's name and how long it runs
            JsonObject plan = null;
            for (JsonObject p : store.list("plans")) {
                if (p.get("id").getAsString().equals(r.param("plan")) || p.get("name").getAsString().equals(r.param("plan"))) {
                    plan = p;
                }
            }
            user.addProperty("premium", 1);
            user.addProperty("pack_name", plan == null ? r.param("plan") : plan.get("name").getAsString());
            String method = r.param("method") == null ? "paypal" : r.param("method");
            user.addProperty("payment_method", method);
            user.addProperty("payment_provider", method);
            if (plan != null && plan.has("pack_duration")) {
                user.addProperty("expired_in", System.currentTimeMillis() + plan.get("pack_duration").getAsLong() * 24L * 3600L * 1000L);
            }
            return status("success");
        });

        AccountRoutes.register(server);
        MainRoutes.register(server);

        // What users add
        server.route("GET comments/{type}/{id}", r -> wrap("comments", BackendServer.list(store.commentsOf(r.param("type"), r.intParam("id")))));
        server.route("POST comments/{type}/{id}", r -> {
            JsonObject user = r.user(store);
            if (user == null) {
                return Reply.error(401, "Unauthenticated.");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", store.nextId());
            comment.addProperty("user_id", user.get("id").getAsInt());
            comment.addProperty("user_name", user.get("name").getAsString());
            comment.addProperty("comment", r.param("comments_message"));
            comment.addProperty("author_identifier", Store.identifier(user));
            comment.addProperty("created_at", java.time.LocalDate.now().toString());
            store.commentsOf(r.param("type"), r.intParam("id")).add(comment);
            return comment;
        });
        server.route("DELETE comments/{id}", r -> {
            JsonObject user = r.user(store);
            int id = r.intParam("id");
            for (List<JsonObject> list : store.comments.values()) {
                if (user != null && list.removeIf(c -> c.get("id").getAsInt() == id && c.get("user_id").getAsInt() == user.get("id").getAsInt())) {
                    return status("deleted");
                }
            }
            return Reply.error(404, "No such comment of yours.");
        });
        server.route("POST rating/{type}/{id}", r -> {
            if (r.user(store) == null) {
                return Reply.error(401, "Unauthenticated.");
            }
            List<Double> list = store.ratings.computeIfAbsent(r.param("type") + ":" + r.param("id"), k -> new ArrayList<>());
            list.add(Double.parseDouble(r.param("rating")));
            JsonObject answer = new JsonObject();
            answer.addProperty("rating", list.stream().mapToDouble(Double::doubleValue).average().orElse(0));
            return answer;
        });
        server.route("POST report", r -> {
            JsonObject report = new JsonObject();
            report.addProperty("title", r.param("title"));
            report.addProperty("message", r.param("message"));
            store.reports.add(report);
            return status("sent");
        });
        server.route("POST suggest", r -> {
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("title", r.param("title"));
            suggestion.addProperty("message", r.param("message"));
            store.suggestions.add(suggestion);
            return status("sent");
        });
        server.route("GET favourites", r -> r.user(store) == null ? Reply.error(401, "Unauthenticated.") : wrap("data", BackendServer.list(store.favouritesOf(r.user(store)))));
        server.route("POST favourites/title/{id}", r -> markTitle(store, r, true));
        server.route("DELETE favourites/title/{id}", r -> markTitle(store, r, false));
        server.route("GET favourites/check/{id}", r -> r.user(store) == null ? Reply.error(401, "Unauthenticated.")
                : status(store.favouritesOf(r.user(store)).stream().anyMatch(e -> e.get("id").getAsInt() == r.intParam("id")) ? "added" : "removed"));
        server.route("POST favourites/{type}/{id}", r -> mark(store, r, true));
        server.route("DELETE favourites/{type}/{id}", r -> mark(store, r, false));
        server.route("GET history", r -> r.user(store) == null ? Reply.error(401, "Unauthenticated.") : wrap("data", BackendServer.list(store.historyOf(r.user(store)))));
        server.route("GET resume/{id}", r -> {
            JsonObject user = r.user(store);
            if (user == null) {
                return Reply.error(401, "Unauthenticated.");
            }
            for (JsonObject resume : store.resumesOf(user)) {
                if (resume.get("media_id").getAsString().equals(r.param("id"))) {
                    return resume;
                }
            }
            return Reply.error(404, "Not found.");
        });

        // The link extractor: the qualities of a video kept on another host ({files}hosts/NAME)
        server.route("GET extract", r -> extract(r.param("url")));
        // The audio/video link extractor's form API (app.download.SearchRequest, ConvertRequest):
        // a search names the catalogue's first title matching the query, with a key per quality;
        // a convert of a key gives the file's link.
        server.route("POST ajaxSearch/index", r -> extractorSearch(store, r.param("query")));
        server.route("POST ajax/convert", r -> extractorConvert(r.param("k"), r.param("vid")));

        // Files the links point at
        server.route("GET files/media/{name}", r -> new Reply(200, "video/mp4", ("media " + r.param("name")).getBytes(StandardCharsets.UTF_8)));
        server.route("GET files/images/{name}", r -> new Reply(200, "image/png", Images.png(r.param("name"))));
        server.route("GET files/subs/{name}", r -> new Reply(200, "application/zip", subtitleZip(r.param("name"))));
    }

    /**
     * The qualities of a hosted video: a link ending in hosts/NAME plays as media NAME in 720p and
     * 1080p. Any other link is not on a host the extractor knows.
     */
    private static Object extract(String url) {
        int at = url == null ? -1 : url.lastIndexOf("hosts/");
        if (at < 0 || at + 6 >= url.length()) {
            return Reply.error(404, "Unknown host.");
        }
        String name = url.substring(at + 6).replaceAll("\\.[A-Za-z0-9]+$", "");
        JsonArray qualities = new JsonArray();
        for (String quality : new String[]{"720p", "1080p"}) {
            JsonObject option = new JsonObject();
            option.addProperty("label", quality);
            option.addProperty("quality", quality);
            option.addProperty("url", "{files}media/" + name + "-" + quality + ".mp4");
            qualities.add(option);
        }
        return qualities;
    }

    private static Object extractorSearch(Store store, String query) {
        JsonObject answer = new JsonObject();
        String wanted = query == null ? "" : query.trim().toLowerCase();
        for (JsonObject title : store.titles()) {
            String name = title.has("title") ? title.get("title").getAsString() : title.has("name") ? title.get("name").getAsString() : "";
            if (wanted.isEmpty() || !name.toLowerCase().contains(wanted)) {
                continue;
            }
            answer.addProperty("status", "ok");
            answer.addProperty("vid", title.get("id").getAsString());
            answer.addProperty("title", name);
            JsonObject mp4 = new JsonObject();
            for (String quality : new String[]{"720p", "1080p"}) {
                JsonObject link = new JsonObject();
                link.addProperty("f", "mp4");
                link.addProperty("q", quality);
                link.addProperty("k", title.get("id").getAsString() + "-" + quality);
                mp4.add(quality, link);
            }
            JsonObject links = new JsonObject();
            links.add("mp4", mp4);
            answer.add("links", links);
            return answer;
        }
        answer.addProperty("status", "error");
        answer.addProperty("mess", "No video found.");
        return answer;
    }

    private static Object extractorConvert(String key, String videoId) {
        JsonObject answer = new JsonObject();
        if (key == null || videoId == null || !key.startsWith(videoId + "-")) {
            answer.addProperty("status", "error");
            answer.addProperty("mess", "Unknown key.");
            return answer;
        }
        answer.addProperty("status", "ok");
        answer.addProperty("vid", videoId);
        answer.addProperty("dlink", "{files}media/" + key + ".mp4");
        return answer;
    }

    /** The other movies, series or animes that share a genre with this one. */
    private static List<JsonObject> related(Store store, String name, int id) {
        JsonObject title = store.find(name, id);
        List<JsonObject> out = new ArrayList<>();
        if (title == null) {
            return out;
        }
        for (JsonObject other : store.list(name)) {
            if (other.get("id").getAsInt() != id && sharesGenre(title, other)) {
                out.add(other);
            }
        }
        return out;
    }

    /**
     * The trailers of the movies with this TMDB id (or this id, for a movie that has none): their
     * "trailers", else their trailer_url as one video named Trailer.
     */
    private static JsonArray trailers(Store store, int tmdbId) {
        JsonArray out = new JsonArray();
        for (JsonObject movie : store.list("movies")) {
            String key = movie.has("tmdb_id") ? movie.get("tmdb_id").getAsString() : movie.get("id").getAsString();
            if (!key.equals(String.valueOf(tmdbId))) {
                continue;
            }
            if (movie.has("trailers")) {
                out.addAll(movie.getAsJsonArray("trailers"));
            } else if (movie.has("trailer_url")) {
                JsonObject video = new JsonObject();
                video.addProperty("name", "Trailer");
                video.addProperty("server", "Trailer");
                video.add("link", movie.get("trailer_url"));
                out.add(video);
            }
        }
        return out;
    }

    /** The live channel that carries a movie (its movie_id): "available" with the channel's id. */
    private static JsonObject iptvOf(Store store, int movieId) {
        for (JsonObject channel : store.list("channels")) {
            if (channel.has("movie_id") && channel.get("movie_id").getAsInt() == movieId) {
                JsonObject o = status("available");
                o.addProperty("message", channel.get("id").getAsString());
                return o;
            }
        }
        return status("unavailable");
    }

    /** The movie, serie, anime or channel with the id. */
    private static JsonObject titleById(Store store, int id) {
        for (String name : new String[]{"movies", "series", "animes", "channels"}) {
            JsonObject title = store.find(name, id);
            if (title != null) {
                return title;
            }
        }
        return null;
    }

    /** The episode of a serie or an anime with the id, as a list of it alone (none when unknown). */
    private static List<JsonObject> anyEpisode(Store store, int id) {
        List<JsonObject> out = new ArrayList<>();
        for (String name : new String[]{"series", "animes"}) {
            for (JsonObject title : store.list(name)) {
                for (JsonElement s : title.getAsJsonArray("seasons")) {
                    for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                        if (e.getAsJsonObject().get("id").getAsInt() == id) {
                            out.add(e.getAsJsonObject());
                        }
                    }
                }
            }
        }
        return out;
    }

    /** A channel counts one more view each time its details are asked for. */
    private static JsonObject viewed(JsonObject channel) {
        if (channel != null) {
            channel.addProperty("views", (channel.has("views") ? channel.get("views").getAsInt() : 0) + 1);
        }
        return channel;
    }

    /** The other channels, those that share a genre with the channel first. */
    private static List<JsonObject> relatedChannels(Store store, int id) {
        JsonObject channel = store.find("channels", id);
        List<JsonObject> out = new ArrayList<>();
        if (channel == null) {
            return out;
        }
        for (JsonObject other : store.list("channels")) {
            if (other.get("id").getAsInt() != id) {
                out.add(other);
            }
        }
        out.sort(Comparator.comparingInt((JsonObject other) -> sharesGenre(channel, other) ? 0 : 1));
        return out;
    }

    private static Object found(JsonObject item) {
        return item == null ? Reply.error(404, "Not found.") : item;
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", status);
        return o;
    }

    private static Object mark(Store store, Request r, boolean add) {
        if (r.user(store) == null) {
            return Reply.error(401, "Unauthenticated.");
        }
        List<JsonObject> list = store.favouritesOf(r.user(store));
        String type = r.param("type");
        int id = r.intParam("id");
        list.removeIf(e -> e.get("id").getAsInt() == id && e.get("type").getAsString().equals(type));
        if (add) {
            JsonObject title = titleOf(store, type, id);
            if (title == null) {
                return Reply.error(404, "Not found.");
            }
            list.add(title);
        }
        return status(add ? "added" : "removed");
    }

    /** As mark, for a title named by its id alone, whatever its type. */
    private static Object markTitle(Store store, Request r, boolean add) {
        JsonObject user = r.user(store);
        if (user == null) {
            return Reply.error(401, "Unauthenticated.");
        }
        int id = r.intParam("id");
        List<JsonObject> list = store.favouritesOf(user);
        list.removeIf(e -> e.get("id").getAsInt() == id);
        if (add) {
            JsonObject title = null;
            for (JsonObject t : store.titles()) {
                if (t.get("id").getAsInt() == id) {
                    title = t;
                }
            }
            if (title == null) {
                return Reply.error(404, "Not found.");
            }
            list.add(title);
        }
        return status(add ? "added" : "removed");
    }

    private static JsonObject titleOf(Store store, String type, int id) {
        for (JsonObject title : store.titles()) {
            if (title.get("id").getAsInt() == id && title.get("type").getAsString().equals(type)) {
                return title;
            }
        }
        return null;
    }

    /** The anime whose trailer id this is; an anime without one goes by its own id. */
    private static int animeOfTrailer(Store store, int trailerId) {
        for (JsonObject anime : store.list("animes")) {
            if (anime.has("trailer_id") && String.valueOf(trailerId).equals(anime.get("trailer_id").getAsString())) {
                return anime.get("id").getAsInt();
            }
        }
        return trailerId;
    }

    private static boolean sharesGenre(JsonObject a, JsonObject b) {
        for (JsonElement ga : a.getAsJsonArray("genres")) {
            for (JsonElement gb : b.getAsJsonArray("genres")) {
                if (ga.getAsJsonObject().get("id").getAsInt() == gb.getAsJsonObject().get("id").getAsInt()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A title's status: the one it carries, else whether it is for subscribers only. */
    private static Object mediaStatus(Store store, int id) {
        for (JsonObject title : store.titles()) {
            if (title.get("id").getAsInt() == id) {
                String status = title.has("status") ? title.get("status").getAsString()
                        : title.has("premium") && title.get("premium").getAsInt() == 1 ? "Premium" : "Free";
                return status(status);
            }
        }
        return Reply.error(404, "Not found.");
    }

    private static JsonObject episodes(Store store, int seasonId) {
        JsonObject season = store.season(seasonId);
        if (season == null) {
            return wrap("episodes", new JsonArray());
        }
        JsonArray episodes = new JsonArray();
        for (JsonElement e : season.getAsJsonArray("episodes")) {
            episodes.add(playable(e.getAsJsonObject(), premiumOf(store, seasonId)));
        }
        return wrap("episodes", episodes);
    }

    /**
     * An anime as its details screen reads it: the seasons and episodes as for a serie, and the
     * title, description, rating, date, picture, categories and views under the keys the screen
     * reads (the catalogue keeps them as name, overview, vote_average, first_air_date,
     * backdrop_path and genres), its tier, and a rating that counts the users' ratings.
     */
    private static JsonObject animeDetails(Store store, JsonObject anime) {
        JsonObject copy = playable(anime);
        if (copy == null) {
            return null;
        }
        // The users' ratings count with the catalogue's vote, each one as much as it.
        List<Double> ratings = store.ratings.get("anime:" + copy.get("id").getAsInt());
        if (ratings != null && !ratings.isEmpty() && copy.has("vote_average")) {
            double sum = copy.get("vote_average").getAsDouble();
            for (double rating : ratings) {
                sum += rating;
            }
            copy.addProperty("rating", sum / (ratings.size() + 1));
        }
        String[][] keys = {{"title", "name"}, {"description", "overview"}, {"rating", "vote_average"},
                {"release_date", "first_air_date"}, {"image", "backdrop_path"}, {"categories", "genres"}};
        for (String[] key : keys) {
            if (!copy.has(key[0]) && copy.has(key[1])) {
                copy.add(key[0], copy.get(key[1]));
            }
        }
        if (!copy.has("categories")) {
            copy.add("categories", new JsonArray());
        }
        copy.addProperty("views", copy.has("views") ? copy.get("views").getAsString() : "0");
        // The episode rows are gated by the anime's tier: 1 for a premium anime.
        if (!copy.has("tier")) {
            copy.addProperty("tier", copy.has("premium") ? copy.get("premium").getAsInt() : 0);
        }
        return copy;
    }

    /**
     * A serie as the details screen reads it: each season with its number, each episode with the
     * keys the episode rows read (see playable(episode, premium)).
     */
    private static JsonObject playable(JsonObject serie) {
        if (serie == null) {
            return null;
        }
        JsonObject copy = serie.deepCopy();
        int premium = copy.has("premium") ? copy.get("premium").getAsInt() : 0;
        for (JsonElement s : copy.getAsJsonArray("seasons")) {
            JsonObject season = s.getAsJsonObject();
            if (!season.has("number") && season.has("season_number")) {
                season.add("number", season.get("season_number"));
            }
            JsonArray episodes = new JsonArray();
            for (JsonElement e : season.getAsJsonArray("episodes")) {
                episodes.add(playable(e.getAsJsonObject(), premium));
            }
            season.add("episodes", episodes);
        }
        return copy;
    }

    /**
     * An episode with what the app reads besides its videos: whether it can be streamed and
     * downloaded (it can when it has a link, unless it says otherwise), its first link as its url,
     * and whether it is locked (as its serie is premium).
     */
    private static JsonObject playable(JsonObject episode, int premium) {
        JsonObject copy = episode.deepCopy();
        JsonArray videos = copy.has("videos") ? copy.getAsJsonArray("videos") : new JsonArray();
        int hasLink = videos.size() > 0 ? 1 : 0;
        if (!copy.has("stream_status")) {
            copy.addProperty("stream_status", copy.has("enable_stream") ? copy.get("enable_stream").getAsInt() & hasLink : hasLink);
        }
        if (!copy.has("downloadable")) {
            copy.addProperty("downloadable", hasLink);
        }
        if (!copy.has("url") && hasLink == 1) {
            copy.add("url", videos.get(0).getAsJsonObject().get("link"));
        }
        if (!copy.has("locked")) {
            copy.addProperty("locked", premium);
        }
        // Where the intro starts and ends, in seconds; 0 and 0 when the catalogue gives none.
        if (!copy.has("skip_start")) {
            copy.addProperty("skip_start", 0);
        }
        if (!copy.has("skip_end")) {
            copy.addProperty("skip_end", 0);
        }
        return copy;
    }

    /** The premium flag of the serie or anime a season belongs to. */
    private static int premiumOf(Store store, int seasonId) {
        for (String name : new String[]{"series", "animes"}) {
            for (JsonObject title : store.list(name)) {
                for (JsonElement s : title.getAsJsonArray("seasons")) {
                    if (s.getAsJsonObject().get("id").getAsInt() == seasonId) {
                        return title.has("premium") ? title.get("premium").getAsInt() : 0;
                    }
                }
            }
        }
        return 0;
    }

    /** An episode of a serie by its id. */
    private static JsonObject episodeById(Store store, int id) {
        for (JsonObject serie : store.list("series")) {
            int premium = serie.has("premium") ? serie.get("premium").getAsInt() : 0;
            for (JsonElement s : serie.getAsJsonArray("seasons")) {
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                    if (e.getAsJsonObject().get("id").getAsInt() == id) {
                        return playable(e.getAsJsonObject(), premium);
                    }
                }
            }
        }
        return null;
    }

    /** The home payload: each section of the catalogue, and the signed-in user's history. */
    private static JsonObject home(Store store, JsonObject user) {
        JsonObject home = new JsonObject();
        List<JsonObject> movies = store.list("movies");
        List<JsonObject> series = store.list("series");
        List<JsonObject> titles = new ArrayList<>(movies);
        titles.addAll(series);
        List<JsonObject> featured = new ArrayList<>();
        titles.stream().filter(t -> t.has("featured") && t.get("featured").getAsInt() == 1).forEach(featured::add);
        home.add("featured", BackendServer.list(featured));
        home.add("latest", BackendServer.list(MainRoutes.sorted(movies, "release_date")));
        home.add("recommended", BackendServer.list(MainRoutes.sorted(titles, "vote_average")));
        home.add("trending", BackendServer.list(MainRoutes.sorted(titles, "views")));
        home.add("popular", BackendServer.list(MainRoutes.sorted(movies, "views")));
        home.add("top10", BackendServer.list(MainRoutes.sorted(movies, "vote_average")));
        home.add("choosed", BackendServer.list(movies.subList(0, 2)));
        home.add("popularSeries", BackendServer.list(MainRoutes.sorted(series, "views")));
        home.add("recents", BackendServer.list(MainRoutes.sorted(series, "first_air_date")));
        home.add("anime", BackendServer.list(store.list("animes")));
        home.add("livetv", BackendServer.list(store.list("channels")));
        home.add("popular_casters", store.data.get("casters"));
        home.add("networks", store.data.get("networks"));
        home.add("categories", store.data.get("genres"));
        home.add("upcoming", store.data.get("upcoming"));
        home.add("watched", BackendServer.list(user == null ? new ArrayList<>() : store.historyOf(user)));
        MainRoutes.addSections(store, home);
        return home;
    }

    /** A named list of the catalogue, for the paged lists. */
    static List<JsonObject> listOf(Store store, String key) {
        List<JsonObject> main = MainRoutes.listOf(store, key);
        if (main != null) {
            return main;
        }
        List<JsonObject> movies = store.list("movies");
        List<JsonObject> titles = new ArrayList<>(movies);
        titles.addAll(store.list("series"));
        switch (key) {
            case "animes":
                return store.list("animes");
            case "streaming":
                return store.list("channels");
            case "casters":
            case "networks":
            case "plans":
            case "upcoming":
                return store.list(key);
            case "episodes":
                return MainRoutes.latestEpisodes(store.list("series"));
            case "latest":
                return MainRoutes.sorted(movies, "release_date");
            case "recents":
                return MainRoutes.sorted(store.list("series"), "first_air_date");
            case "popular":
            case "trending":
                return MainRoutes.sorted(titles, "views");
            case "top10":
                return MainRoutes.sorted(titles, "vote_average");
            default:
                // pinned, suggested, random, thisweek: the whole catalogue
                return titles;
        }
    }

    static JsonObject page(List<JsonObject> items, int page) {
        int from = Math.min(items.size(), (page - 1) * PAGE);
        int to = Math.min(items.size(), from + PAGE);
        JsonObject o = wrap("data", BackendServer.list(items.subList(from, to)));
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (items.size() + PAGE - 1) / PAGE));
        return o;
    }

    private static List<JsonObject> ofGenre(Store store, int genre, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject title : store.list(type.equals("movies") ? "movies" : "series")) {
            for (JsonElement g : title.getAsJsonArray("genres")) {
                if (g.getAsJsonObject().get("id").getAsInt() == genre) {
                    out.add(title);
                }
            }
        }
        return out;
    }

    /** The titles a cast member plays in. */
    private static List<JsonObject> titlesOf(Store store, int casterId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject title : store.titles()) {
            if (title.has("casts")) {
                for (JsonElement c : title.getAsJsonArray("casts")) {
                    if (c.getAsJsonObject().get("id").getAsInt() == casterId) {
                        out.add(title);
                        break;
                    }
                }
            }
        }
        return out;
    }

    private static List<JsonObject> search(Store store, String query) {
        List<JsonObject> out = new ArrayList<>();
        String q = query == null ? "" : query.toLowerCase();
        for (JsonObject title : store.titles()) {
            String name = title.has("title") ? title.get("title").getAsString() : title.get("name").getAsString();
            if (name.toLowerCase().contains(q)) {
                out.add(title);
            }
        }
        return out;
    }

    /** The subtitles of a title: a zip holding one .srt file. */
    static byte[] subtitleZip(String name) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("1.srt"));
            String srt = "1\n00:00:01,000 --> 00:00:04,000\nSubtitles of " + name.replace(".zip", "") + "\n";
            zip.write(srt.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
