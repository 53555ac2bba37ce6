/*
 * Applies settings, home-response sections and a status item to the main fragment's views and
 * adapters. Each instance serves one kind fixed at construction, and onChanged casts the payload
 * to that kind's type. On every payload, the latest-episodes presenter is handed the fragment's
 * settings, repositories, player state and ad helper, so it binds with the fragment's current
 * objects. The status branch starts a second flow: on "expired" it asks the view model for the
 * expired status and attaches a SubscriptionEndObserver to the result.
 */
package app.main.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.models.HomeResponse;
import account.SettingsOption;
import watchlist.WatchlistItem;

/**
 * Observer for main fragment data; kind selects the job.
 *
 * kind=0: settings -> stores them and toggles progress and content views.
 * kind=1: home response -> fills the latest episodes list and toggles its views.
 * kind=2: home response -> fills the upcoming list.
 * other:  status item -> on "expired" refreshes the subscription and observes its result.
 */
public final class FragmentDataObserver implements Observer {
    public final int kind;
    public final MainFragment owner;

    public FragmentDataObserver(@NonNull MainFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object payload) {
        switch (kind) {
            case 0: {
                SettingsOption settings = (SettingsOption) payload;
                // A null settings value shows progress and hides content. Once settings are
                // non-null, progress goes away and content is shown only for type 0. For example,
                // type 1 leaves both hidden.
                if (settings != null) {
                    owner.playerState.setSettings(settings);
                    owner.statusBinding.progress.setVisibility(View.GONE);
                    if (settings.getType() == 0) {
                        owner.statusBinding.content.setVisibility(View.VISIBLE);
                    } else {
                        owner.statusBinding.content.setVisibility(View.GONE);
                    }
                } else {
                    owner.statusBinding.content.setVisibility(View.GONE);
                    owner.statusBinding.progress.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                HomeResponse home = (HomeResponse) payload;
                FragmentActivity activity = owner.requireActivity();
                // The response's anime episodes pass through EpisodeItem.of before they reach the
                // presenter. The collaborators are assigned before notifyDataSetChanged so the
                // redraw can use them.
                owner.animeSourcePresenter.items = episodes.EpisodeItem.of(home.getLatestEpisodesAnimes());
                owner.animeSourcePresenter.context = activity;
                owner.animeSourcePresenter.appSettings = owner.settings;
                owner.animeSourcePresenter.animeRepository = owner.animeRepository;
                owner.animeSourcePresenter.playerState = owner.playerState;
                owner.animeSourcePresenter.adHelper = owner.adHelper;
                owner.animeSourcePresenter.repository = owner.repository;
                owner.animeSourcePresenter.notifyDataSetChanged();
                // The anime episodes' row and its title are hidden when the list is empty.
                if (owner.animeSourcePresenter.getItemCount() == 0) {
                    owner.binding.recommendedList.setVisibility(View.GONE);
                    owner.binding.animeEpisodesTitle.setVisibility(View.GONE);
                } else {
                    owner.binding.recommendedList.setVisibility(View.VISIBLE);
                    owner.binding.animeEpisodesTitle.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                HomeResponse home = (HomeResponse) payload;
                // Unlike the other sections, no views are toggled here; only the items and
                // settings change.
                owner.upcomingAdapter.items = home.getUpcoming();
                owner.upcomingAdapter.appSettings = owner.settings;
                owner.upcomingAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                WatchlistItem item = (WatchlistItem) payload;
                owner.getClass();
                // getStatus must be non-null, since equals is called on it. The match is exact and
                // case-sensitive, so "Expired" does nothing.
                if (item.getStatus().equals("expired")) {
                    owner.viewModel.requestExpiredStatus();
                    // A new SubscriptionEndObserver is attached for each expired item, so repeated
                    // expired values add further observers to expiredResult.
                    owner.viewModel.expiredResult.observe(owner.getViewLifecycleOwner(), new SubscriptionEndObserver(owner, 1));
                }
                break;
            }
        }
    }
}
