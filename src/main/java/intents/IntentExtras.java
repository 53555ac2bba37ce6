package intents;

import android.content.Intent;
import android.os.Bundle;

/**
 * Puts one extra on a player intent and hands back a new, empty bundle for the request headers
 * that go with it.
 */
public final class IntentExtras {

    private IntentExtras() {
    }

    public static Bundle putExtraAndCreateBundle(Intent intent, String name, String value) {
        intent.putExtra(name, value);
        return new Bundle();
    }

    public static Bundle putWithBundle(Intent intent, String name, String value) {
        return putExtraAndCreateBundle(intent, name, value);
    }

    public static Bundle putExtraWithBundle(Intent intent, String name, String value) {
        return putExtraAndCreateBundle(intent, name, value);
    }
}
