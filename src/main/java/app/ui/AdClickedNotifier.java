package app.ui;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Appnext's click report, for the rewarded video of a row of titles (4). Nothing follows it: the
 * ad's own end (its close or reward listener) carries the content on.
 */
public final class AdClickedNotifier implements OnAdClicked {
    public final int kind;

    public AdClickedNotifier(int kind) {
        this.kind = kind;
    }

    @Override
    public void adClicked() {
    }
}
