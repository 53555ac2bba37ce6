package intents;

import android.content.Intent;
import android.os.Bundle;

/**
 * The same helper as IntentExtras, under the name other listeners use.
 */
public final class IntentBundles {

    private IntentBundles() {
    }

    public static Bundle create(Intent intent, String name, String value) {
        return IntentExtras.putExtraAndCreateBundle(intent, name, value);
    }
}
