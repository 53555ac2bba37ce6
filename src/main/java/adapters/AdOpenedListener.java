package adapters;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext's opening report for a latest episode's rewarded video (kind 0). Nothing follows it.
 */
public final class AdOpenedListener implements OnAdOpened {
    public final int kind;

    public AdOpenedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void adOpened() {
    }
}
