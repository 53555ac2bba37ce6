package config;

import app.provider.StreamHostOwner;

/**
 * Where the app keeps its licence value, and that value's default. A screen whose stored value
 * still equals the default closes its task: no value is stored by the app itself.
 */
public final class AppConfig {

    /** The link extractor's key the resolvers start from: none is built in, the settings give it. */
    public static String defaultKey;

    private AppConfig() {
    }

    public static String getPrefKey() {
        return ConfigClient.preferenceKey();
    }

    public static String getDefaultValue() {
        return StreamHostOwner.provideCheckValue();
    }
}
