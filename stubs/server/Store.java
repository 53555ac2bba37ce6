package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend replacement's in-memory state: the catalogue and settings from catalog.json, and
 * what users change (accounts, tokens, comments, ratings, reports, favourites, history,
 * suggestions, payments).
 */
public final class Store {
    public final JsonObject data;
    public final Map<String, JsonObject> tokens = new HashMap<>();
    public final Map<String, List<JsonObject>> comments = new HashMap<>();
    public final Map<String, List<Double>> ratings = new HashMap<>();
    public final List<JsonObject> reports = new ArrayList<>();
    public final List<JsonObject> suggestions = new ArrayList<>();
    public final Map<Integer, List<JsonObject>> favourites = new HashMap<>();
    public final Map<Integer, List<JsonObject>> history = new HashMap<>();
    /** Where each user stopped in a movie or an episode: one entry a media id. */
    public final Map<Integer, List<JsonObject>> resumes = new HashMap<>();
    public final Map<String, String> resetCodes = new HashMap<>();
    private int nextId = 1000;

    public Store(JsonObject data) {
        this.data = data;
    }

    public static Store seeded() throws IOException {
        return new Store(BackendServer.readJson("catalog.json"));
    }

    /** Back to the seeded state: the catalogue as shipped, and nothing that users changed. */
    public synchronized void reset() throws IOException {
        JsonObject seed = BackendServer.readJson("catalog.json");
        for (String key : seed.keySet()) {
            data.add(key, seed.get(key));
        }
        tokens.clear();
        comments.clear();
        ratings.clear();
        reports.clear();
        suggestions.clear();
        favourites.clear();
        history.clear();
        resumes.clear();
        resetCodes.clear();
    }

    public synchronized int nextId() {
        return nextId++;
    }

    public List<JsonObject> list(String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            items.add(e.getAsJsonObject());
        }
        return items;
    }

    /** Every title of the catalogue: movies, series, animes and channels. */
    public List<JsonObject> titles() {
        List<JsonObject> all = new ArrayList<>(list("movies"));
        all.addAll(list("series"));
        all.addAll(list("animes"));
        all.addAll(list("channels"));
        return all;
    }

    public JsonObject find(String name, int id) {
        for (JsonObject item : list(name)) {
            if (item.get("id").getAsInt() == id) {
                return item;
            }
        }
        return null;
    }

    /** The season with this id, in a series or an anime. */
    public JsonObject season(int id) {
        for (String name : new String[]{"series", "animes"}) {
            for (JsonObject title : list(name)) {
                for (JsonElement s : title.getAsJsonArray("seasons")) {
                    if (s.getAsJsonObject().get("id").getAsInt() == id) {
                        return s.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    public JsonObject userByEmail(String email) {
        for (JsonObject user : list("users")) {
            if (user.get("email").getAsString().equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    public JsonObject userById(int id) {
        return find("users", id);
    }

    public synchronized JsonObject userByToken(String token) {
        return tokens.get(token);
    }

    public synchronized JsonObject register(String name, String email, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId());
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("premium", 0);
        user.add("profiles", new JsonArray());
        user.add("devices", new JsonArray());
        data.getAsJsonArray("users").add(user);
        return user;
    }

    /** Signs the user in: a new token for it. */
    public synchronized String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    public synchronized void signOut(String token) {
        tokens.remove(token);
    }

    /** The user as the app sees it: without its password. */
    public static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.addProperty("identifier", identifier(user));
        return copy;
    }

    /** What tells a user's comments from others': its stored identifier, or one made of its id. */
    public static String identifier(JsonObject user) {
        return user.has("identifier") ? user.get("identifier").getAsString() : "user-" + user.get("id").getAsInt();
    }

    public List<JsonObject> favouritesOf(JsonObject user) {
        return favourites.computeIfAbsent(user.get("id").getAsInt(), k -> new ArrayList<>());
    }

    public List<JsonObject> historyOf(JsonObject user) {
        return history.computeIfAbsent(user.get("id").getAsInt(), k -> new ArrayList<>());
    }

    public List<JsonObject> resumesOf(JsonObject user) {
        return resumes.computeIfAbsent(user.get("id").getAsInt(), k -> new ArrayList<>());
    }

    public List<JsonObject> commentsOf(String type, int id) {
        return comments.computeIfAbsent(type + ":" + id, k -> new ArrayList<>());
    }
}
