/*
 * Builds empty resolve-info flags for API 33 package queries.
 */
package androidx.activity;

import android.content.pm.PackageManager;

public final class r_2 {
    public static PackageManager.ResolveInfoFlags b() {
        // A value of zero requests no extra resolve behaviour.
        return PackageManager.ResolveInfoFlags.of(0);
    }
}
