package b1;

import android.content.Intent;
import android.os.Bundle;

/**
 * The app's own helper, placed in this package by the shrinker: puts one extra on a player
 * intent and hands back a new bundle for its request headers (as intents.IntentExtras).
 */
public final class d0_2 {

    private d0_2() {
    }

    public static Bundle c(Intent intent, String name, String value) {
        return intents.IntentExtras.putExtraAndCreateBundle(intent, name, value);
    }
}
