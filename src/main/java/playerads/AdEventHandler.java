package playerads;

import android.util.Log;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

/**
 * Told of the events of the player's IMA ads (the ad tag of the settings). The loader pauses and
 * resumes the content itself, so the events are only logged.
 */
public final class AdEventHandler implements AdEvent.AdEventListener {
    public final EasyPlexMainPlayer player;

    public AdEventHandler(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        Log.d("EasyPlexMainPlayer", "IMA ad event: " + adEvent);
    }
}
