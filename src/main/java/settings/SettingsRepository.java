package settings;

import android.content.Context;

/**
 * The settings as the download manager's parts name them: the app's one store.
 */
public class SettingsRepository extends AppSettings {

    public SettingsRepository(Context context) {
        super(context);
    }
}
