package app.ui;

import com.appnext.core.callbacks.OnAdOpened;
import com.pritavan.ui.streaming.StreamingetailsActivity;

/**
 * Appnext ad-opened callback. Kind 0 reads the episode adapter's static field; any other kind
 * reads the streaming details screen's.
 */
public final class AdOpenedListener implements OnAdOpened {
    public final int kind;

    public AdOpenedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        // Only touches a static field; the value is not used.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
