package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.MenuItem;

/**
 * Stand-in for the introductory overlay of the Google Cast SDK, which can't be had here: the hint
 * shown once over the cast button. Nothing is drawn; show marks it shown, remove takes it away
 * and tells the dismissed listener.
 */
public interface IntroductoryOverlay {
    void show();

    void remove();

    interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    final class Builder {
        private final Activity activity;
        private final MenuItem menuItem;
        private String titleText;
        private boolean singleTime;
        private OnOverlayDismissedListener listener;

        public Builder(Activity activity, MenuItem menuItem) {
            this.activity = activity;
            this.menuItem = menuItem;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        // Once shown, such an overlay is never shown again in this app.
        public Builder setSingleTime() {
            this.singleTime = true;
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            this.listener = listener;
            return this;
        }

        public IntroductoryOverlay build() {
            final SharedPreferences prefs = activity.getSharedPreferences("cast_overlay", 0);
            return new IntroductoryOverlay() {
                private boolean showing;

                @Override
                public void show() {
                    if (showing || (singleTime && prefs.getBoolean("shown", false))) {
                        return;
                    }
                    showing = true;
                    if (singleTime) {
                        prefs.edit().putBoolean("shown", true).apply();
                    }
                }

                @Override
                public void remove() {
                    if (!showing) {
                        return;
                    }
                    showing = false;
                    if (listener != null) {
                        listener.onOverlayDismissed();
                    }
                }
            };
        }
    }
}
