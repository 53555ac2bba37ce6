/*
 * Handles three MainFragment results by kind: the reward list, the recent list and the
 * end-of-subscription signal. The reward branch wires its presenter with the fragment's settings,
 * repository, player state and ad helper as well as the items, so these fields must already be set
 * on the fragment when home data arrives. The default branch tells the user the subscription has
 * ended, opens SplashActivity and finishes the current activity; it is the observer that
 * ContinueWatchingObserver's expiry check registers.
 */
package app.main.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.pritavan.ui.splash.SplashActivity;

import java.util.List;

import account.SettingsOption;
import managers.AdHelper;
import settings.AppSettings;
import app.episodes.LatestEpisode;
import data.AnimeRepository;
import app.media.MediaItem;
import app.models.HomeResponse;
import app.ui.MediaAdapter2;
import app.ui.RewardPresenter;

public final class ExpiredSubscriptionObserver implements Observer {
    /**
     * 0 is rewards, 1 is recent, and any other value takes the subscription-end path.
     */
    public final int kind;
    public final MainFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                HomeResponse result = (HomeResponse) value;
                MainFragment mainFragment = fragment;
                RewardPresenter rewardPresenter = mainFragment.rewardPresenter;
                androidx.fragment.app.FragmentActivity activity = mainFragment.requireActivity();
                List<LatestEpisode> result2 = result.getRewardItems();
                AppSettings appSettings = mainFragment.settings;
                AnimeRepository animeRepository = mainFragment.animeRepository;
                AppSettings playerState = mainFragment.playerState;
                AdHelper adHelper = mainFragment.adHelper;
                // All presenter fields are filled before notifyDataSetChanged, so rows bound
                // during the redraw see the new settings and helpers together with the new items.
                rewardPresenter.items = result2;
                rewardPresenter.context = activity;
                rewardPresenter.appSettings = appSettings;
                rewardPresenter.animeRepository = animeRepository;
                rewardPresenter.playerState = playerState;
                rewardPresenter.adHelper = adHelper;
                rewardPresenter.notifyDataSetChanged();
                if (mainFragment.rewardPresenter.getItemCount() == 0) {
                    mainFragment.binding.rewardTitle.setVisibility(View.GONE);
                    mainFragment.binding.rewardLayout.setVisibility(View.GONE);
                } else {
                    mainFragment.binding.rewardTitle.setVisibility(View.VISIBLE);
                    mainFragment.binding.rewardLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                HomeResponse result3 = (HomeResponse) value;
                MainFragment mainFragment3 = fragment;
                MediaAdapter2 mediaAdapter2 = mainFragment3.mediaAdapter2;
                // Same pattern with the recent list: a zero count after the update hides both the
                // recent title and layout.
                List<MediaItem> result4 = result3.getRecent();
                androidx.fragment.app.FragmentActivity activity3 = mainFragment3.requireActivity();
                mediaAdapter2.items = result4;
                mediaAdapter2.context = activity3;
                mainFragment3.mediaAdapter2.notifyDataSetChanged();
                if (mainFragment3.mediaAdapter2.getItemCount() == 0) {
                    mainFragment3.binding.recentTitle.setVisibility(View.GONE);
                    mainFragment3.binding.recentLayout.setVisibility(View.GONE);
                } else {
                    mainFragment3.binding.recentTitle.setVisibility(View.VISIBLE);
                    mainFragment3.binding.recentLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                /**
                 * CHECK SUBSCRIPTION END
                 */
                SettingsOption result5 = (SettingsOption) value;
                MainFragment mainFragment5 = fragment;
                // Only API level 25 takes this path, which builds the message through co.c_2 and
                // calls its b method before show; every other level uses a short Toast.
                if (Build.VERSION.SDK_INT == 25) {
                    co.c_2 toast = co.c_2.a(mainFragment5.requireActivity(), "You Subscription has ended !");
                    toast.b(new com.applovin.exoplayer2.a.l_2(27));
                    toast.show();
                } else {
                    Toast.makeText(mainFragment5.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                // The splash screen is started before finish, while the fragment can still reach
                // its activity; once finished, this activity is no longer returned to with back.
                mainFragment5.startActivity(new Intent(mainFragment5.requireActivity(), SplashActivity.class));
                mainFragment5.requireActivity().finish();
                break;
        }
    }

    public ExpiredSubscriptionObserver(MainFragment mainFragment, int i) {
        this.kind = i;
        this.fragment = mainFragment;
    }
}
