package com.pritavan.ui.downloadmanager.ui.settings.sections;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.pritavan.R;

/**
 * The download settings of notifications (progress, waiting, finished) and of the browser menu
 * icon, kept in the app's store.
 */
public class AppearanceSettingsFragment extends PreferenceFragmentCompat {

    public static AppearanceSettingsFragment newInstance() {
        return new AppearanceSettingsFragment();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        getPreferenceManager().setSharedPreferencesName("Preferences");
        setPreferencesFromResource(R.xml.pref_downloads_appearance, rootKey);
    }
}
