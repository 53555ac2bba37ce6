package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

import adhost.AdHostOwner;

/**
 * Appnext's error report. For a row of titles (kind 2) the user is told, since the title they
 * asked for will not unlock; for the live channels' interstitial (1) the error is only logged.
 */
public final class AdErrorCallback implements OnAdError {
    public final int kind;
    public final AdHostOwner.DefaultAdHost host;

    public AdErrorCallback(int kind) {
        this.kind = kind;
        this.host = null;
    }

    public AdErrorCallback(AdHostOwner.DefaultAdHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void adError(String error) {
        if (host != null) {
            Toast.makeText(host.outer.context, String.valueOf(error), Toast.LENGTH_SHORT).show();
        } else {
            Log.w("AdErrorCallback", "Appnext ad failed (" + kind + "): " + error);
        }
    }
}
