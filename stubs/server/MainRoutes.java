package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.BackendServer.Reply;

/**
 * The backend replacement's endpoints of the main screen: the full lists of its sections, the
 * plans, the geo lookup, the subscription checks, the purchase check and the removal of a title
 * from the user's list or history.
 */
final class MainRoutes {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private MainRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        server.route("GET plans", r -> Routes.wrap("plans", BackendServer.list(store.list("plans"))));
        // The device's country as the server sees it; the settings may name it
        server.route("GET geo", r -> {
            JsonObject settings = store.data.getAsJsonObject("settings");
            JsonObject country = new JsonObject();
            country.addProperty("id", settings.has("geo_country_id") ? settings.get("geo_country_id").getAsInt() : 1);
            JsonObject geo = new JsonObject();
            geo.addProperty("code", settings.has("geo_code") ? settings.get("geo_code").getAsString() : "US");
            geo.add("country", country);
            return geo;
        });
        // No purchase code is known to this server: the check never passes
        server.route("GET purchase/{code}", r -> Reply.error(404, "Invalid purchase code."));
        // The subscription ran out (or the trial did): the account goes back to free
        server.route("GET subscription/end", r -> {
            JsonObject user = r.user(store);
            if (user == null) {
                return Reply.error(401, "Unauthenticated.");
            }
            user.addProperty("premium", 0);
            user.remove("expired_in");
            return Store.publicUser(user);
        });
        // Whether the account's plan ran out (by PayPal or other, or by Stripe): one that did is
        // ended and the account answered; one still running is answered with an error
        server.route("GET subscription/check", r -> checkSubscription(store, r.user(store)));
        server.route("GET subscription/check/stripe", r -> checkSubscription(store, r.user(store)));
        // The days left of the account's Stripe subscription; a plan without an end keeps running
        server.route("GET subscription/stripe", r -> {
            JsonObject user = r.user(store);
            if (user == null) {
                return Reply.error(401, "Unauthenticated.");
            }
            JsonObject status = new JsonObject();
            long left = user.has("expired_in") ? user.get("expired_in").getAsLong() - System.currentTimeMillis() : DAY;
            status.addProperty("code", (int) Math.ceil(left / (double) DAY));
            return status;
        });
        server.route("DELETE history/{id}", r -> {
            JsonObject user = r.user(store);
            return remove(user == null ? null : store.historyOf(user), r.intParam("id"));
        });
        server.route("DELETE favourites/{id}", r -> {
            JsonObject user = r.user(store);
            return remove(user == null ? null : store.favouritesOf(user), r.intParam("id"));
        });
        server.route("DELETE favourites", r -> {
            if (r.user(store) == null) {
                return Reply.error(401, "Unauthenticated.");
            }
            store.favouritesOf(r.user(store)).clear();
            return Routes.status("removed");
        });
    }

    private static Object checkSubscription(Store store, JsonObject user) {
        if (user == null) {
            return Reply.error(401, "Unauthenticated.");
        }
        boolean running = user.has("premium") && user.get("premium").getAsInt() == 1
                && (!user.has("expired_in") || user.get("expired_in").getAsLong() > System.currentTimeMillis());
        if (running) {
            return Reply.error(409, "The subscription is running.");
        }
        user.addProperty("premium", 0);
        user.remove("expired_in");
        return Store.publicUser(user);
    }

    private static Object remove(List<JsonObject> list, int id) {
        if (list == null) {
            return Reply.error(401, "Unauthenticated.");
        }
        boolean removed = list.removeIf(e -> e.get("id").getAsInt() == id);
        return removed ? Routes.status("removed") : Reply.error(404, "Not found.");
    }

    /**
     * The full lists of the main screen's sections, by the keys the app asks with; null for a key
     * that is not one of them.
     */
    static List<JsonObject> listOf(Store store, String key) {
        List<JsonObject> movies = store.list("movies");
        List<JsonObject> series = store.list("series");
        List<JsonObject> titles = new ArrayList<>(movies);
        titles.addAll(series);
        switch (key) {
            case "recommended":
            case "topteen":
                return sorted(titles, "vote_average");
            case "choosed":
                return movies.subList(0, Math.min(2, movies.size()));
            case "new":
                return sorted(movies, "release_date");
            case "latestseries":
                return sorted(series, "first_air_date");
            case "popularmovies":
                return sorted(movies, "views");
            case "popularseries":
                return sorted(series, "views");
            case "latestanimes":
                return sorted(store.list("animes"), "first_air_date");
            case "streaming":
                return store.list("channels");
            case "allCasters":
                return store.list("casters");
            case "seriesEpisodesAll":
                return episodes(series);
            case "animesEpisodesAll":
                return episodes(store.list("animes"));
            default:
                return null;
        }
    }

    /** The items, highest (or newest) first by the field; a date field sorts as its text. */
    static List<JsonObject> sorted(List<JsonObject> items, String field) {
        List<JsonObject> out = new ArrayList<>(items);
        if (field.endsWith("date")) {
            out.sort(Comparator.comparing((JsonObject t) -> t.has(field) ? t.get(field).getAsString() : "").reversed());
        } else {
            out.sort(Comparator.comparingDouble((JsonObject t) -> t.has(field) ? t.get(field).getAsDouble() : 0)
                    .reversed());
        }
        return out;
    }

    /**
     * The episodes of the titles' last seasons, newest last, each with its title's id, name and
     * type and the episode's id.
     */
    private static List<JsonObject> episodes(List<JsonObject> titles) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject title : titles) {
            JsonArray seasons = title.getAsJsonArray("seasons");
            JsonObject season = seasons.get(seasons.size() - 1).getAsJsonObject();
            for (JsonElement e : season.getAsJsonArray("episodes")) {
                JsonObject episode = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("id", title.get("id"));
                row.add("episode_id", episode.get("id"));
                row.addProperty("name", title.get("name").getAsString());
                row.addProperty("type", title.get("type").getAsString());
                row.add("premium", title.get("premium"));
                row.add("poster_path", title.get("poster_path"));
                row.add("episode_name", episode.get("name"));
                row.add("episode_image", episode.get("still_path"));
                row.add("episode_number", episode.get("episode_number"));
                row.add("season_number", season.get("season_number"));
                row.add("season_id", season.get("id"));
                row.add("videos", episode.get("videos"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** The home sections the main screen shows besides the catalogue's lists. */
    static void addSections(Store store, JsonObject home) {
        List<JsonObject> titles = new ArrayList<>(store.list("movies"));
        titles.addAll(store.list("series"));
        List<JsonObject> thisWeek = new ArrayList<>(sorted(store.list("movies"), "release_date"));
        home.add("thisweek", BackendServer.list(thisWeek.subList(0, Math.min(3, thisWeek.size()))));
        List<JsonObject> pinned = new ArrayList<>();
        List<JsonObject> withCast = new ArrayList<>();
        for (JsonObject title : titles) {
            if (title.has("premium") && title.get("premium").getAsInt() == 1) {
                pinned.add(title);
            }
            if (title.has("casts") && title.getAsJsonArray("casts").size() > 0) {
                withCast.add(title);
            }
        }
        home.add("pinned", BackendServer.list(pinned));
        home.add("caster_list", BackendServer.list(withCast));
        home.add("latest_episodes_animes", BackendServer.list(latestEpisodes(store.list("animes"))));
        // The series' latest episodes, which a free user unlocks with a rewarded ad
        home.add("latest_episodes", BackendServer.list(latestEpisodes(store.list("series"))));
    }

    /** The episodes of the titles' last seasons as the latest episodes' rows read them. */
    static List<JsonObject> latestEpisodes(List<JsonObject> titles) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : episodes(titles)) {
            JsonObject latest = new JsonObject();
            latest.add("id", row.get("episode_id"));
            latest.add("premium", row.get("premium"));
            latest.add("videos", row.get("videos"));
            latest.add("name", row.get("episode_name"));
            latest.add("still_path", row.get("episode_image"));
            rows.add(latest);
        }
        return rows;
    }
}
