package com.google.firebase.components;

import android.os.Bundle;

import settings.AppSettings;

/**
 * The app's own helper, placed in this package by the shrinker: puts the player's user agent
 * into a header bundle under the given header name.
 */
public final class i_2 {

    private i_2() {
    }

    /** The user agent the backend's settings give the player, if any. */
    public static void e(AppSettings settings, Bundle headers, String name) {
        if (settings == null || settings.getSettings() == null) {
            return;
        }
        String agent = settings.getSettings().getPlayerUserAgent();
        if (agent == null || agent.isEmpty()) {
            agent = settings.getSettings().getUserAgent();
        }
        e(agent, headers, name);
    }

    /** A user agent already read by the screen. */
    public static void e(String agent, Bundle headers, String name) {
        if (agent != null && !agent.isEmpty()) {
            headers.putString(name, agent);
        }
    }
}
