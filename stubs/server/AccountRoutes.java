package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import server.BackendServer.Reply;
import server.BackendServer.Request;

/**
 * The backend replacement's account endpoints beyond sign-up, sign-in and the password: social
 * sign-in, the access code, the verification mail, the account's profiles and devices.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        server.route("POST social/login", r -> socialLogin(store, r));
        server.route("POST access/code", r -> {
            JsonObject settings = store.data.getAsJsonObject("settings");
            String code = settings.has("access_code") ? settings.get("access_code").getAsString() : null;
            return Routes.status(code != null && code.equals(r.param("code")) ? "match" : "invalid");
        });
        server.route("GET email/resend", r -> {
            JsonObject user = r.user(store);
            if (user == null) {
                return Reply.error(401, "Unauthenticated.");
            }
            int sent = user.has("verification_mails") ? user.get("verification_mails").getAsInt() : 0;
            user.addProperty("verification_mails", sent + 1);
            return Store.publicUser(user);
        });

        // Profiles
        server.route("POST profiles", r -> {
            JsonObject user = r.user(store);
            if (user == null) {
                return Reply.error(401, "Unauthenticated.");
            }
            String name = r.param("name");
            if (name == null || name.trim().isEmpty()) {
                return Reply.error(422, "The name field is required.");
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("id", store.nextId());
            profile.addProperty("name", name.trim());
            array(user, "profiles").add(profile);
            return Store.publicUser(user);
        });
        server.route("DELETE profiles/{id}", r -> {
            JsonObject user = r.user(store);
            if (user == null) {
                return Reply.error(401, "Unauthenticated.");
            }
            return remove(array(user, "profiles"), r.intParam("id")) ? Store.publicUser(user) : Reply.error(404, "No such profile.");
        });
        server.route("POST profiles/{id}/avatar", r -> {
            JsonObject user = r.user(store);
            JsonObject profile = user == null ? null : find(array(user, "profiles"), r.intParam("id"));
            if (profile == null) {
                return user == null ? Reply.error(401, "Unauthenticated.") : Reply.error(404, "No such profile.");
            }
            if (r.body.length == 0) {
                return Reply.error(422, "The image field is required.");
            }
            profile.addProperty("avatar", "{files}images/profile-" + r.param("id") + "-" + r.body.length + ".png");
            return Store.publicUser(user);
        });

        // Devices
        server.route("GET devices", r -> {
            JsonObject user = r.user(store);
            return user == null ? Reply.error(401, "Unauthenticated.") : devices(user, "The account's devices.");
        });
        server.route("POST devices/update", r -> {
            JsonObject user = r.user(store);
            if (user == null) {
                return Reply.error(401, "Unauthenticated.");
            }
            String serial = r.param("serial_number");
            if (serial == null || serial.isEmpty()) {
                return Reply.error(422, "The serial number field is required.");
            }
            JsonObject device = useDevice(store, user, serial, r.param("name"));
            return devices(user, device.get("name").getAsString() + " is now the device in use.");
        });
        server.route("DELETE devices/{id}", r -> {
            JsonObject user = r.user(store);
            if (user == null) {
                return Reply.error(401, "Unauthenticated.");
            }
            return remove(array(user, "devices"), r.intParam("id")) ? devices(user, "The device was removed.") : Reply.error(404, "No such device.");
        });
        // An in-app purchase: no store can confirm its token here, so the account stays as it is
        server.route("POST purchase/update", r -> {
            JsonObject user = r.user(store);
            if (user == null) {
                return Reply.error(401, "Unauthenticated.");
            }
            return Reply.error(402, "The purchase could not be verified.");
        });
    }

    /**
     * Signs in the account a Facebook or Google sign-in gave: the token must be one the sign-in
     * made for that account id. A first sign-in makes the account; the device is recorded.
     */
    private static Object socialLogin(Store store, Request r) {
        String userId = r.param("user_id");
        String token = r.param("token");
        String[] account = socialAccount(token);
        if (userId == null || account == null || !account[0].equals(userId)) {
            return Reply.error(401, "The social sign-in could not be verified.");
        }
        JsonObject user = null;
        for (JsonObject u : store.list("users")) {
            if (u.has("social_id") && u.get("social_id").getAsString().equals(userId)) {
                user = u;
            }
        }
        if (user == null && account[1] != null && !account[1].isEmpty()) {
            user = store.userByEmail(account[1]);
        }
        if (user == null) {
            String email = account[1] == null || account[1].isEmpty() ? userId + "@social.example" : account[1];
            user = store.register(account[2] == null || account[2].isEmpty() ? "Viewer " + userId : account[2], email, Long.toHexString(Double.doubleToLongBits(Math.random())));
            user.addProperty("email_verified_at", "2024-01-01");
        }
        user.addProperty("social_id", userId);
        if (r.param("device_id") != null && !r.param("device_id").isEmpty()) {
            useDevice(store, user, r.param("device_id"), null);
        }
        JsonObject tokens = new JsonObject();
        tokens.addProperty("token", store.signIn(user));
        tokens.addProperty("access_token", tokens.get("token").getAsString());
        return tokens;
    }

    /**
     * The account id, e-mail and name a sign-in token carries: a Google id token ("idtoken." and
     * Base64 of the id, e-mail, name and client id, one a line) or a Facebook token ("fb." and
     * Base64 of the id, "|" and the permissions); null for anything else.
     */
    static String[] socialAccount(String token) {
        try {
            if (token != null && token.startsWith("idtoken.")) {
                String[] lines = new String(Base64.getUrlDecoder().decode(token.substring(8)), StandardCharsets.UTF_8).split("\n", -1);
                return lines.length < 3 ? null : new String[]{lines[0], lines[1], lines[2]};
            }
            if (token != null && token.startsWith("fb.")) {
                String raw = new String(Base64.getUrlDecoder().decode(token.substring(3)), StandardCharsets.UTF_8);
                return new String[]{raw.split("\\|", -1)[0], null, null};
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        return null;
    }

    /** The device with this serial number, added when new, made the one in use. */
    private static JsonObject useDevice(Store store, JsonObject user, String serial, String name) {
        JsonObject used = null;
        for (JsonElement e : array(user, "devices")) {
            JsonObject device = e.getAsJsonObject();
            device.addProperty("current", 0);
            if (device.get("serial_number").getAsString().equals(serial)) {
                used = device;
            }
        }
        if (used == null) {
            used = new JsonObject();
            used.addProperty("id", store.nextId());
            used.addProperty("name", "Android");
            used.addProperty("model", "Android");
            used.addProperty("serial_number", serial);
            used.addProperty("created_at", java.time.LocalDate.now().toString());
            array(user, "devices").add(used);
        }
        if (name != null && !name.trim().isEmpty()) {
            used.addProperty("name", name.trim());
        }
        used.addProperty("current", 1);
        return used;
    }

    private static JsonObject devices(JsonObject user, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        answer.add("devices", array(user, "devices").deepCopy());
        return answer;
    }

    private static JsonArray array(JsonObject user, String key) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray items, int id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean remove(JsonArray items, int id) {
        JsonObject item = find(items, id);
        return item != null && items.remove(item);
    }
}
