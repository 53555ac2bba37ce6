/*
 * Callback for the end of the ad library's initialization; every kind value returns at once, so
 * the reported list is ignored.
 */
package app.ui;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

import app.player.ads.EpisodesAdapter;

public final class InitializationCallback implements ApdInitializationCallback {
    public final int kind;

    public InitializationCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onInitializationFinished(List list) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
