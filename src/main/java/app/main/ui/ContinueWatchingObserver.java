/*
 * Does the same per-kind dispatch as ContentListObserver for three MainFragment sources: the
 * caster list, continue watching and a watchlist expiry check. Each list branch replaces adapter
 * data, notifies, and then hides or shows its section from the item count. The default branch asks
 * the view model for the expired status and passes expiredResult to an ExpiredSubscriptionObserver
 * of kind 2, which shows the ended-subscription message and restarts at SplashActivity.
 */
package app.main.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pritavan.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import watchlist.WatchlistItem;
import app.player.stream.CommentsPresenter;
import app.media.MediaItem;
import app.models.HomeResponse;
import app.ui.CasterListAdapter;

public final class ContinueWatchingObserver implements Observer {
    /**
     * 0 is casters, 1 is continue watching, and any other value is the expiry check; the delivered
     * value must have the type that branch casts to.
     */
    public final int kind;
    public final MainFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                HomeResponse result = (HomeResponse) value;
                MainFragment mainFragment = fragment;
                CasterListAdapter casterListAdapter = mainFragment.casterListAdapter;
                List<MediaItem> result2 = result.getCasterList();
                androidx.fragment.app.FragmentActivity activity = mainFragment.requireActivity();
                casterListAdapter.items = result2;
                casterListAdapter.context = activity;
                mainFragment.casterListAdapter.notifyDataSetChanged();
                if (mainFragment.casterListAdapter.getItemCount() == 0) {
                    mainFragment.binding.casterListTitle.setVisibility(View.GONE);
                    mainFragment.binding.casterListLayout.setVisibility(View.GONE);
                } else {
                    mainFragment.binding.casterListTitle.setVisibility(View.VISIBLE);
                    mainFragment.binding.casterListLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                List result = (List) value;
                MainFragment mainFragment = fragment;
                mainFragment.getClass();
                // reverse works on a copy of the delivered list, so the source's own list keeps
                // its order.
                result = new ArrayList(result);
                Collections.reverse(result);
                CommentsPresenter commentsPresenter = mainFragment.commentsPresenter;
                commentsPresenter.comments = result;
                commentsPresenter.notifyDataSetChanged();
                mainFragment.binding.continueWatchingRecycler.setAdapter(mainFragment.commentsPresenter);
                if (mainFragment.commentsPresenter.getItemCount() == 0) {
                    mainFragment.binding.continueWatchingHeader.setVisibility(View.GONE);
                    mainFragment.binding.continueWatchingLayout.setVisibility(View.GONE);
                    // With no items the title is set without the profile suffix and the section is
                    // hidden.
                    mainFragment.binding.continueWatchingTitle.setText(mainFragment.getString(R.string.continue_watching));
                } else {
                    // The non-empty title appends " for " and the current profile's name, so a
                    // profile named Kids gives the string resource followed by " for Kids";
                    // playerState must hold a profile when this line runs.
                    mainFragment.binding.continueWatchingTitle.setText(mainFragment.getString(R.string.continue_watching) + " for " + mainFragment.playerState.getProfile().getName());
                    mainFragment.binding.continueWatchingHeader.setVisibility(View.VISIBLE);
                    mainFragment.binding.continueWatchingLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                final WatchlistItem status = (WatchlistItem) value;
                MainFragment mainFragment = fragment;
                mainFragment.getClass();
                // Only the exact string "expired" starts the follow-up;
                // ExpiredSubscriptionObserver with kind 2 falls to its default branch.
                if (status.getStatus().equals("expired")) {
                    mainFragment.viewModel.requestExpiredStatus();
                    mainFragment.viewModel.expiredResult.observe(mainFragment.getViewLifecycleOwner(), new ExpiredSubscriptionObserver(mainFragment, 2));
                }
                break;
            }
        }
    }

    public ContinueWatchingObserver(MainFragment mainFragment, int i) {
        this.kind = i;
        this.fragment = mainFragment;
    }
}
