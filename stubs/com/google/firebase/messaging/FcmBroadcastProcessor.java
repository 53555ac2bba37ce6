// Stand-in for Firebase messaging, which can't be had here: hands a message intent on to the
// messaging service. No messaging service runs here, so the hand-over answers -1, as when no
// service took the intent.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FcmBroadcastProcessor {
    // Guards the binding to the service.
    public static final Object c = new Object();

    private FcmBroadcastProcessor() {
    }

    public static Task<Integer> b(Context context, Intent intent) {
        synchronized (c) {
            return Tasks.forResult(Integer.valueOf(-1));
        }
    }
}
