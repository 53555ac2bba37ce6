/*
 * Handles three MainFragment sources by kind: a geolocation result, the pinned list and the latest
 * list. The geolocation branch compares the reported country id with the fragment's regionId and
 * writes an on or off marker under regionKey through the fragment's editor. On a mismatch it also
 * rewrites the ad network settings held in the shared AppSettings object. The two list branches
 * replace adapter data and notify, and only the latest branch toggles its section's visibility.
 */
package app.main.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import settings.AppSettings;
import geo.GeoResponse;
import app.media.MediaItem;
import app.models.HomeResponse;
import app.ui.MediaListAdapter;
import app.ui.PinnedAdapter;

public final class FragmentObserver implements Observer {
    public final int kind;
    public final MainFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                GeoResponse result = (GeoResponse) value;
                MainFragment mainFragment = fragment;
                mainFragment.getClass();
                // A null result leaves stored values and settings untouched.
                if (result != null) {
                    // regionId is parsed on every call, so it must hold a decimal integer or
                    // parseInt throws NumberFormatException; for example a regionId of "50"
                    // matches only a country id of 50.
                    if (result.getCountry().getId().intValue() == Integer.parseInt(mainFragment.regionId)) {
                        mainFragment.editor.putString(mainFragment.regionKey, mainFragment.regionOn).apply();
                        // The country code is stored under "brx" only on a match.
                        mainFragment.editor.putString("brx", result.getCode()).apply();
                    } else {
                        mainFragment.editor.putString(mainFragment.regionKey, mainFragment.regionOff).apply();
                        // On a mismatch the in-memory settings get a new default ad network plus
                        // its game and placement ids; none of these are written through the
                        // editor.
                        AppSettings appSettings = mainFragment.settings;
                        appSettings.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                        appSettings.getSettings().setDefaultNetworkAds("UnityAds");
                        appSettings.getSettings().setUnityBannerPlacementId("YOUR_UNITY_BANNER_PLACEMENT_ID");
                        appSettings.getSettings().setUnityInterstitialPlacementId("YOUR_UNITY_INTERSTITIAL_PLACEMENT_ID");
                        appSettings.getSettings().setUnityRewardPlacementId("YOUR_UNITY_REWARD_PLACEMENT_ID");
                    }
                }
                break;
            }
            case 1: {
                HomeResponse result = (HomeResponse) value;
                MainFragment mainFragment = fragment;
                PinnedAdapter pinnedAdapter = mainFragment.pinnedAdapter;
                List<MediaItem> result2 = result.getPinned();
                androidx.fragment.app.FragmentActivity activity = mainFragment.requireActivity();
                pinnedAdapter.items = result2;
                pinnedAdapter.context = activity;
                // The pinned branch never changes visibility, so an empty list leaves the section
                // as it was.
                mainFragment.pinnedAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                HomeResponse result = (HomeResponse) value;
                MainFragment mainFragment = fragment;
                MediaListAdapter mediaListAdapter = mainFragment.mediaListAdapter;
                List<MediaItem> result2 = result.getLatest();
                androidx.fragment.app.FragmentActivity activity = mainFragment.requireActivity();
                mediaListAdapter.items = result2;
                mediaListAdapter.context = activity;
                mainFragment.mediaListAdapter.notifyDataSetChanged();
                if (mainFragment.mediaListAdapter.getItemCount() == 0) {
                    mainFragment.binding.latestTitle.setVisibility(View.GONE);
                    mainFragment.binding.latestLayout.setVisibility(View.GONE);
                } else {
                    mainFragment.binding.latestTitle.setVisibility(View.VISIBLE);
                    mainFragment.binding.latestLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    public FragmentObserver(MainFragment mainFragment, int i) {
        this.kind = i;
        this.fragment = mainFragment;
    }
}
