/*
 * Reads the SDK extension version for API level 30.
 */
package androidx.activity;

import android.os.ext.SdkExtensions;

public final class h_2 {
    public static int a() {
        // SdkExtensions exists only from API 30, so callers need a version guard.
        return SdkExtensions.getExtensionVersion(30);
    }
}
