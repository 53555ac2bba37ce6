package com.pritavan;

import androidx.lifecycle.ViewModelProvider;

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
        forgetPreviousApp();
        super.onCreate();
    }

    /**
     * Tests share one process, each with its own app: the view-model factory that AndroidX keeps in
     * a static for the process would hand the previous test's app to new view models.
     */
    private static void forgetPreviousApp() {
        try {
            java.lang.reflect.Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
