package androidx.appcompat.widget;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * The app's step, moved here by the shrinker, that finds the running Cast session.
 */
public final class o_2 {

    private o_2() {
    }

    /** The current Cast session, or null when none is running. */
    public static CastSession c(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }
}
