package app.provider;

import android.app.Application;

import settings.AppSettings;

/**
 * The app module: what the providers in this package take their products from.
 */
public final class StreamHostOwner {

    private static AppSettings settings;
    private static Application owner;

    /**
     * One settings store for the application, on its preferences.
     */
    public static synchronized AppSettings provideSettings(Application application) {
        if (settings == null || owner != application) {
            settings = new AppSettings(application);
            owner = application;
        }
        return settings;
    }

    /**
     * The value that the stored check flag is compared with; the default is true, as the
     * providers' fallback writes it.
     */
    public static String provideCheckValue() {
        return String.valueOf(true);
    }

    public static remote.RemoteService provideInstance() {
        return network.ServiceClient.retrofit.create(remote.RemoteService.class);
    }
}
