package com.pritavan;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import com.pritavan.ui.splash.SplashActivity;

import org.robolectric.Robolectric;

import app.models.Settings;
import settings.AppSettings;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the main looper until a condition holds: requests answer on background threads and post
 * their results to the main thread.
 */
public final class Wait {

    private Wait() {
    }

    /**
     * Whether the settings the app stored hold these keys and values: the splash stores the
     * backend's settings in the background, over the ones an earlier start stored.
     */
    public static boolean settingsHold(Object... values) {
        Settings settings = AppSettings.current == null ? null : AppSettings.current.getSettings();
        if (settings == null || settings.getRatingSource() == null) {
            return false;
        }
        JsonObject stored = new Gson().toJsonTree(settings).getAsJsonObject();
        for (int i = 0; i < values.length; i += 2) {
            JsonElement value = stored.get((String) values[i]);
            // A null value stands for a setting the backend no longer sends
            if (values[i + 1] == null ? value != null
                    : value == null || !value.getAsString().equals(String.valueOf(values[i + 1]))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Changes the settings the backend sends, starts the splash as the app does, and waits until it
     * stored them.
     */
    public static SplashActivity splashWith(Object... values) {
        JsonObject sent = TestApp.server.store.data.getAsJsonObject("settings");
        for (int i = 0; i < values.length; i += 2) {
            sent.add((String) values[i], new Gson().toJsonTree(values[i + 1]));
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        if (!until(() -> settingsHold(values))) {
            throw new AssertionError("settings not stored");
        }
        return splash;
    }

    public static boolean until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
