// Stand-in for the Facebook SDK, which can't be had here: the manager that routes a screen's
// activity results to the login callbacks. The stand-in login completes without leaving the app,
// so no activity result is ever its own and onActivityResult always answers false.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * One activity result, as the login button's result launcher receives it.
     */
    final class ActivityResultParameters {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        public ActivityResultParameters(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
