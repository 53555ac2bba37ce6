/*
 * Builds the API 33 flag object that asks the package manager for application metadata.
 */
package androidx.activity;

import android.content.pm.PackageManager;

public final class q_2 {
    public static PackageManager.ApplicationInfoFlags a() {
        // ApplicationInfoFlags exists only from API 33, so callers need a version guard.
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }
}
