package app.ui.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Passed to Appodeal initialization. kind is only stored by the constructor and never read here.
 */
public final class InitializationCallback implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List list) {
        // Nothing to do once initialization has finished, whichever screen registered this callback.
    }
    public final int kind;

    public InitializationCallback(int kind) {
        this.kind = kind;
    }
}
