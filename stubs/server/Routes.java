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
        server.route("GET series/{id}", r -> found(store.find("series", r.intParam("id"))));
        server.route("GET animes/{id}", r -> found(store.find("animes", r.intParam("id"))));
        server.route("GET streaming/{id}", r -> found(store.find("channels", r.intParam("id"))));
        server.route("GET animes/seasons/{id}/episodes", r -> episodes(store, r.intParam("id")));
        server.route("GET series/seasons/{id}/episodes", r -> episodes(store, r.intParam("id")));
        server.route("GET casters/{id}", r -> found(store.find("casters", r.intParam("id"))));
        server.route("GET search", r -> wrap("search", BackendServer.list(search(store, r.param("query")))));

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
        server.route("GET account", r -> signedIn(r, store) == null ? Reply.error(401, "Unauthenticated.") : Store.publicUser(r.user(store)));
        server.route("POST account/update", r -> {
            JsonObject user = signedIn(r, store);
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
            JsonObject user = signedIn(r, store);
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
            user.addProperty("premium", 1);
            user.addProperty("pack_name", r.param("plan"));
            return status("success");
        });

        // What users add
        server.route("GET comments/{type}/{id}", r -> wrap("comments", BackendServer.list(store.commentsOf(r.param("type"), r.intParam("id")))));
        server.route("POST comments/{type}/{id}", r -> {
            JsonObject user = signedIn(r, store);
            if (user == null) {
                return Reply.error(401, "Unauthenticated.");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", store.nextId());
            comment.addProperty("user_id", user.get("id").getAsInt());
            comment.addProperty("user_name", user.get("name").getAsString());
            comment.addProperty("comment", r.param("comments_message"));
            store.commentsOf(r.param("type"), r.intParam("id")).add(comment);
            return comment;
        });
        server.route("DELETE comments/{id}", r -> {
            JsonObject user = signedIn(r, store);
            int id = r.intParam("id");
            for (List<JsonObject> list : store.comments.values()) {
                if (user != null && list.removeIf(c -> c.get("id").getAsInt() == id && c.get("user_id").getAsInt() == user.get("id").getAsInt())) {
                    return status("deleted");
                }
            }
            return Reply.error(404, "No such comment of yours.");
        });
        server.route("POST rating/{type}/{id}", r -> {
            if (signedIn(r, store) == null) {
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
        server.route("GET favourites", r -> signedIn(r, store) == null ? Reply.error(401, "Unauthenticated.") : wrap("data", BackendServer.list(store.favouritesOf(r.user(store)))));
        server.route("POST favourites/{type}/{id}", r -> mark(store, r, store.favouritesOf(r.user(store) == null ? new JsonObject() : r.user(store)), true));
        server.route("DELETE favourites/{type}/{id}", r -> mark(store, r, store.favouritesOf(r.user(store) == null ? new JsonObject() : r.user(store)), false));
        server.route("GET history", r -> signedIn(r, store) == null ? Reply.error(401, "Unauthenticated.") : wrap("data", BackendServer.list(store.historyOf(r.user(store)))));
        server.route("POST history/{type}/{id}", r -> mark(store, r, store.historyOf(r.user(store) == null ? new JsonObject() : r.user(store)), true));
        server.route("DELETE history/{type}/{id}", r -> mark(store, r, store.historyOf(r.user(store) == null ? new JsonObject() : r.user(store)), false));

        // Files the links point at
        server.route("GET files/media/{name}", r -> new Reply(200, "video/mp4", ("media " + r.param("name")).getBytes(StandardCharsets.UTF_8)));
        server.route("GET files/images/{name}", r -> new Reply(200, "image/png", Images.png(r.param("name"))));
        server.route("GET files/subs/{name}", r -> new Reply(200, "application/zip", subtitleZip(r.param("name"))));
    }

    private static JsonObject signedIn(Request r, Store store) {
        return r.user(store);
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

    private static Object mark(Store store, Request r, List<JsonObject> list, boolean add) {
        if (r.user(store) == null) {
            return Reply.error(401, "Unauthenticated.");
        }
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

    private static JsonObject titleOf(Store store, String type, int id) {
        for (JsonObject title : store.titles()) {
            if (title.get("id").getAsInt() == id && title.get("type").getAsString().equals(type)) {
                return title;
            }
        }
        return null;
    }

    private static JsonObject episodes(Store store, int seasonId) {
        JsonObject season = store.season(seasonId);
        return season == null ? wrap("episodes", new JsonArray()) : wrap("episodes", season.get("episodes"));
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
        home.add("latest", BackendServer.list(byDate(movies)));
        home.add("recommended", BackendServer.list(byRating(titles)));
        home.add("trending", BackendServer.list(byViews(titles)));
        home.add("popular", BackendServer.list(byViews(movies)));
        home.add("top10", BackendServer.list(byRating(movies)));
        home.add("choosed", BackendServer.list(movies.subList(0, 2)));
        home.add("popularSeries", BackendServer.list(byViews(series)));
        home.add("recents", BackendServer.list(byDate(series)));
        home.add("anime", BackendServer.list(store.list("animes")));
        home.add("livetv", BackendServer.list(store.list("channels")));
        home.add("popular_casters", store.data.get("casters"));
        home.add("networks", store.data.get("networks"));
        home.add("categories", store.data.get("genres"));
        home.add("upcoming", store.data.get("upcoming"));
        home.add("watched", BackendServer.list(user == null ? new ArrayList<>() : store.historyOf(user)));
        return home;
    }

    /** A named list of the catalogue, for the paged lists. */
    static List<JsonObject> listOf(Store store, String key) {
        List<JsonObject> movies = store.list("movies");
        List<JsonObject> titles = new ArrayList<>(movies);
        titles.addAll(store.list("series"));
        switch (key) {
            case "animes":
                return store.list("animes");
            case "casters":
            case "networks":
            case "plans":
            case "upcoming":
                return store.list(key);
            case "episodes":
                return latestEpisodes(store);
            case "latest":
                return byDate(movies);
            case "recents":
                return byDate(store.list("series"));
            case "popular":
            case "trending":
                return byViews(titles);
            case "top10":
                return byRating(titles);
            default:
                // pinned, suggested, random, thisweek: the whole catalogue
                return titles;
        }
    }

    private static List<JsonObject> latestEpisodes(Store store) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject serie : store.list("series")) {
            JsonArray seasons = serie.getAsJsonArray("seasons");
            JsonObject season = seasons.get(seasons.size() - 1).getAsJsonObject();
            JsonArray eps = season.getAsJsonArray("episodes");
            JsonObject episode = eps.get(eps.size() - 1).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("id", episode.get("id").getAsInt());
            row.add("premium", serie.get("premium"));
            row.add("videos", episode.get("videos"));
            rows.add(row);
        }
        return rows;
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

    private static List<JsonObject> byDate(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(Comparator.comparing((JsonObject t) -> date(t)).reversed());
        return out;
    }

    private static String date(JsonObject t) {
        return t.has("release_date") ? t.get("release_date").getAsString() : t.get("first_air_date").getAsString();
    }

    private static List<JsonObject> byRating(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(Comparator.comparingDouble((JsonObject t) -> t.get("vote_average").getAsDouble()).reversed());
        return out;
    }

    private static List<JsonObject> byViews(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(Comparator.comparingInt((JsonObject t) -> t.has("views") ? t.get("views").getAsInt() : 0).reversed());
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
