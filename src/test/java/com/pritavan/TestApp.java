package com.pritavan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.BackendServer;

/**
 * The app as the tests and the start command run it: with the backend replacement running in this
 * process on a free port, back at its seeded state for each test, and the app's base URL setting
 * pointed at it.
 */
public class TestApp extends PritavanApp implements TestLifecycleApplication {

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
        // The subtitle download (the app's one AsyncTask) runs at once, so that a task started in
        // one test can't end in the next one, on a screen that is gone.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /**
     * Lets the answers still on their way reach this test's screens before it ends (until nothing
     * has come for a while), so that none lands in the next test, on a screen that is gone.
     */
    @Override
    public void afterTest(Method method) {
        long end = System.currentTimeMillis() + 5_000;
        for (int quiet = 0; quiet < 15 && System.currentTimeMillis() < end; ) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Each test runs a new app in the same JVM, where a device would start a new process.
     * AndroidX's factory for the view models that take the Application keeps the first one it
     * was given, so a later test's view models would reach the earlier app's database.
     */
    private static void forgetPreviousApp() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
