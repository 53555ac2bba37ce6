/*
 * Handles two MainFragment sources by kind: kind 0 loads the anime list into its adapter, and any
 * other kind reacts to a subscription end by showing a message, opening SplashActivity and
 * finishing the current activity.
 */
package app.main.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.pritavan.ui.splash.SplashActivity;

import java.util.List;

import account.SettingsOption;
import utils.MediaUtils;
import app.media.MediaItem;
import app.models.HomeResponse;
import app.ui.listeners.AnimeAdapter;

public final class SubscriptionEndObserver implements Observer {
    public final int kind;
    public final MainFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                HomeResponse result = (HomeResponse) value;
                MainFragment mainFragment = fragment;
                AnimeAdapter animeAdapter = mainFragment.animeAdapter;
                List<MediaItem> result2 = result.getAnime();
                androidx.fragment.app.FragmentActivity activity = mainFragment.requireActivity();
                animeAdapter.items = result2;
                animeAdapter.context = activity;
                // No visibility toggle follows, so an empty anime list leaves its section as it
                // was.
                mainFragment.animeAdapter.notifyDataSetChanged();
                break;
            default:
                /**
                 * CHECK SUBSCRIPTION END
                 */
                SettingsOption result3 = (SettingsOption) value;
                MainFragment mainFragment7 = fragment;
                MediaUtils.showMessage(mainFragment7.requireActivity(), "You Subscription has ended !");
                // The splash screen is started before finish, while the activity is still
                // attached; finish then removes this screen from the back stack.
                mainFragment7.startActivity(new Intent(mainFragment7.requireActivity(), SplashActivity.class));
                mainFragment7.requireActivity().finish();
                break;
        }
    }

    public SubscriptionEndObserver(MainFragment mainFragment, int i) {
        this.kind = i;
        this.fragment = mainFragment;
    }
}
