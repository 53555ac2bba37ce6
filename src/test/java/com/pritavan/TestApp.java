package com.pritavan;

import java.io.IOException;
import java.io.UncheckedIOException;

import server.BackendServer;

/**
 * The app as the tests and the start command run it: with the backend replacement running in this
 * process on a free port, back at its seeded state for each test, and the app's base URL setting
 * pointed at it.
 */
public class TestApp extends PritavanApp {

    public static BackendServer server;

    @Override
    public void onCreate() {
        try {
            if (server == null) {
                server = BackendServer.start();
                System.setProperty("pritavan.api.url", server.url());
            } else {
                server.store.reset();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        super.onCreate();
    }
}
