/*
 * Lets the user set how downloads behave and choose the download folder through the app's file
 * manager. The preferences are inflated from XML into the "Preferences" store. The save-path entry
 * starts the file manager, opened at the current folder. The chosen URI comes back through a
 * launcher registered in onCreate, is written through SettingsRepository, and the entry's summary
 * is refreshed. The settings field is filled in onCreatePreferences, which
 * PreferenceFragmentCompat runs from its own onCreate, so it is ready before the launcher callback
 * can fire.
 */
package com.pritavan.ui.downloadmanager.ui.settings.sections;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.pritavan.R;

import engine.EngineUtils;
import settings.SettingsRepository;

/**
 * How downloads run: link checks, networks, battery, the CPU, moving finished files, and the
 * download folder, picked with the file manager. Stored in the app's store.
 */
public class BehaviorSettingsFragment extends PreferenceFragmentCompat {

    private SettingsRepository settings;
    private ActivityResultLauncher<Intent> folderPicker;

    public static BehaviorSettingsFragment newInstance() {
        return new BehaviorSettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher is registered in onCreate because activity-result launchers must be
        // registered before the fragment reaches STARTED; registering it inside the click listener
        // would throw.
        folderPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled pick, or a result without a data URI, leaves the stored folder
            // unchanged.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                settings.setSaveDir(result.getData().getData().toString());
                showSaveDir();
            }
        });
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // This method runs during super.onCreate, so settings is set before showSaveDir below and
        // before any picker result arrives.
        settings = new SettingsRepository(requireContext());
        // The store name is set before inflating, so the entries read and write the "Preferences"
        // file rather than the default shared preferences.
        getPreferenceManager().setSharedPreferencesName("Preferences");
        setPreferencesFromResource(R.xml.pref_downloads_behavior, rootKey);
        Preference savePath = findPreference(getString(R.string.pref_key_save_path));
        if (savePath != null) {
            savePath.setOnPreferenceClickListener(preference -> {
                Intent intent = new Intent().setClassName(requireContext(),
                        "com.pritavan.ui.downloadmanager.ui.filemanager.FileManagerDialog");
                // The stored folder is a URI string that dirOf turns into a File when it can; a
                // null result starts the picker with a null start_dir.
                java.io.File dir = EngineUtils.dirOf(android.net.Uri.parse(settings.getSaveDir()));
                intent.putExtra("start_dir", dir == null ? null : dir.getAbsolutePath());
                intent.putExtra("mode", 1);
                folderPicker.launch(intent);
                return true;
            });
        }
        showSaveDir();
    }

    /**
     * The summary shows the absolute path when the URI maps to a file, and the raw stored string
     * otherwise.
     */
    private void showSaveDir() {
        Preference savePath = findPreference(getString(R.string.pref_key_save_path));
        if (savePath != null) {
            java.io.File dir = EngineUtils.dirOf(android.net.Uri.parse(settings.getSaveDir()));
            savePath.setSummary(dir == null ? settings.getSaveDir() : dir.getAbsolutePath());
        }
    }

    /** The custom battery level was not set: the battery control stays off. */
    public void onCustomBatteryDialogCancelled() {
        // Unchecks the battery-control box, so the checkbox does not stay on after the level
        // dialog closes without a value.
        CheckBoxPreference battery = findPreference(getString(R.string.pref_key_battery_control));
        if (battery != null) {
            battery.setChecked(false);
        }
    }
}
