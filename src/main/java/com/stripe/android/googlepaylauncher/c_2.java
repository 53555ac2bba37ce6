/*
 * Serves as an activity-result callback for a permission request: it works on the DownloadFragment
 * held in target and keeps the dialog it shows in the fragment's permDeniedDialog field.
 */
package com.stripe.android.googlepaylauncher;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.download3.DownloadFragment;

import dialogs.PermissionDeniedDialog;

public final class c_2 implements ActivityResultCallback {
    public final Object target;
    /**
     * Stored but not read in onActivityResult, which casts target to DownloadFragment for any
     * kind.
     */
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 3: the write-permission result of the downloads screen. A refusal the user may still be
     * asked again about shows the denial dialog, once.
     */
    @Override
    public final void onActivityResult(Object result) {
        DownloadFragment fragment = (DownloadFragment) target;
        if (Boolean.TRUE.equals(result)) {
            return;
        }
        // When this is false after a refusal, the system will not show the prompt again, and
        // nothing is shown.
        if (fragment.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            // The tag lookup keeps a second dialog from being added while one is already attached.
            if (childFragmentManager.findFragmentByTag("perm_denied_dialog") == null) {
                fragment.permDeniedDialog = PermissionDeniedDialog.newInstance();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.add(fragment.permDeniedDialog, "perm_denied_dialog");
                transaction.commit();
            }
        }
    }
}
