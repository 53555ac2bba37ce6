/*
 * Clears the WebView's JavaScript storage or all of its cookies from two preference entries, and
 * confirms each action in a short snackbar. onCreatePreferences runs during onCreate and attaches
 * the click listeners. onCreateView runs after it and stores the root view in rootView and
 * rootLayout, which hold the same view. The listeners anchor their snackbars on these fields, and
 * they can only fire once the view exists.
 */
package com.pritavan.ui.downloadmanager.ui.settings.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.snackbar.Snackbar;
import com.pritavan.R;

/**
 * The browser's stored data: clears its cache (web storage) or deletes its cookies, each saying
 * so in a snackbar.
 */
public class BrowserSettingsFragment extends PreferenceFragmentCompat {

    public View rootView;
    public View rootLayout;

    public static BrowserSettingsFragment newInstance() {
        return new BrowserSettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is stored before it is returned, so the listeners attached earlier have an
        // anchor for the snackbar when they fire.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        rootLayout = rootView;
        return rootView;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        getPreferenceManager().setSharedPreferencesName("Preferences");
        setPreferencesFromResource(R.xml.pref_downloads_browser, rootKey);
        Preference clearCache = findPreference("pref_key_browser_clear_cache");
        if (clearCache != null) {
            clearCache.setOnPreferenceClickListener(preference -> {
                // Clears the data of the JavaScript storage APIs for every origin; this call does
                // not clear the HTTP cache.
                WebStorage.getInstance().deleteAllData();
                Snackbar.make(rootLayout, R.string.pref_browser_clear_cache_done, Snackbar.LENGTH_SHORT).show();
                return true;
            });
        }
        Preference deleteCookies = findPreference("pref_key_browser_delete_cookies");
        if (deleteCookies != null) {
            deleteCookies.setOnPreferenceClickListener(preference -> {
                CookieManager cookieManager = CookieManager.getInstance();
                // With a null callback the removal runs asynchronously and reports nothing. flush
                // then writes the cookie store to persistent storage, so the deletion survives the
                // process ending.
                cookieManager.removeAllCookies(null);
                cookieManager.flush();
                Snackbar.make(rootView, R.string.pref_browser_delete_cookies_done, Snackbar.LENGTH_SHORT).show();
                return true;
            });
        }
    }
}
