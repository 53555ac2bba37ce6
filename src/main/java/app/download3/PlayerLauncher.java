package app.download3;

import android.content.Context;

import media.DownloadItem;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * Opens a stored download in the app's player, from the player choice of the downloads screen.
 */
public final class PlayerLauncher {
    public final Context context;
    public final AppSettings settings;

    public PlayerLauncher(Context context, AppSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    /** The item's own file when no other link is given. */
    public void launch(DownloadItem item, String url) {
        String link = url != null ? url : item.url;
        MediaUtils.launchPlayer(context, link, settings, settings, null, false);
    }
}
