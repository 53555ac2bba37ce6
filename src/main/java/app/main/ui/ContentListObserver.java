/*
 * Feeds values from MainFragment's view-model sources into the fragment's home-screen lists, with
 * one switch in onChanged choosing the branch by the kind fixed at construction. The list branches
 * share one pattern: give the new items and the activity to an adapter, call notifyDataSetChanged,
 * then show or hide the section's title and layout from the adapter's item count. The default
 * branch starts a follow-up request instead and registers another observer on its result, bound to
 * the fragment's view lifecycle.
 */
package app.main.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pritavan.R;

import java.util.Collections;
import java.util.List;

import watchlist.WatchlistItem;
import app.player.stream.CommentsPresenter;
import app.media.MediaItem;
import app.models.HomeResponse;
import app.ui.MediaAdapter;
import app.ui.ThisWeekAdapter;

/**
 * Observer picked by kind: 0 is the chosen titles, 1 is continue watching, 2 is this week and
 * any other kind checks a WatchlistItem for expiry.
 */
public final class ContentListObserver implements Observer {
    /**
     * Chooses the onChanged branch and must match the source this observer is attached to, because
     * each branch casts the value to a different type and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final MainFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                HomeResponse result = (HomeResponse) value;
                MainFragment mainFragment = fragment;
                MediaAdapter mediaAdapter = mainFragment.mediaAdapter;
                // The count check below runs after the update, so an empty chosen list hides its
                // title and section.
                List<MediaItem> result2 = result.getChoosed();
                androidx.fragment.app.FragmentActivity activity = mainFragment.requireActivity();
                // Items and context are set before notifyDataSetChanged so the redraw binds the
                // new list with a usable context.
                mediaAdapter.items = result2;
                mediaAdapter.context = activity;
                mainFragment.mediaAdapter.notifyDataSetChanged();
                if (mainFragment.mediaAdapter.getItemCount() == 0) {
                    mainFragment.binding.featuredTitle.setVisibility(View.GONE);
                    mainFragment.binding.featuredLayout.setVisibility(View.GONE);
                } else {
                    mainFragment.binding.featuredTitle.setVisibility(View.VISIBLE);
                    mainFragment.binding.featuredLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                /**
                 * CONTINUE WATCHING
                 */
                List result4 = (List) value;
                MainFragment mainFragment3 = fragment;
                mainFragment3.getClass();
                // Reverses the delivered list in place, so the list object the source holds is
                // reordered too; for example [A, B, C] becomes [C, B, A] and A shows last. The
                // list must support set, or reverse throws UnsupportedOperationException.
                Collections.reverse(result4);
                CommentsPresenter commentsPresenter = mainFragment3.commentsPresenter;
                commentsPresenter.comments = result4;
                commentsPresenter.notifyDataSetChanged();
                // The adapter is attached again on every delivery, after its data has been
                // replaced.
                mainFragment3.binding.continueWatchingRecycler.setAdapter(mainFragment3.commentsPresenter);
                if (mainFragment3.commentsPresenter.getItemCount() == 0) {
                    mainFragment3.binding.continueWatchingHeader.setVisibility(View.GONE);
                    mainFragment3.binding.continueWatchingLayout.setVisibility(View.GONE);
                    // Both branches set the same plain title, so only visibility differs between
                    // an empty and a non-empty list.
                    mainFragment3.binding.continueWatchingTitle.setText(mainFragment3.getString(R.string.continue_watching));
                } else {
                    mainFragment3.binding.continueWatchingTitle.setText(mainFragment3.getString(R.string.continue_watching));
                    mainFragment3.binding.continueWatchingHeader.setVisibility(View.VISIBLE);
                    mainFragment3.binding.continueWatchingLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                HomeResponse result5 = (HomeResponse) value;
                MainFragment mainFragment5 = fragment;
                ThisWeekAdapter thisWeekAdapter = mainFragment5.thisWeekAdapter;
                List<MediaItem> result6 = result5.getThisWeek();
                androidx.fragment.app.FragmentActivity activity3 = mainFragment5.requireActivity();
                thisWeekAdapter.items = result6;
                thisWeekAdapter.context = activity3;
                mainFragment5.thisWeekAdapter.notifyDataSetChanged();
                if (mainFragment5.thisWeekAdapter.getItemCount() == 0) {
                    mainFragment5.binding.thisWeekTitle.setVisibility(View.GONE);
                    mainFragment5.binding.thisWeekLayout.setVisibility(View.GONE);
                } else {
                    mainFragment5.binding.thisWeekLayout.setVisibility(View.VISIBLE);
                    mainFragment5.binding.thisWeekTitle.setVisibility(View.VISIBLE);
                }
                break;
            default:
                WatchlistItem history = (WatchlistItem) value;
                MainFragment mainFragment6 = fragment;
                mainFragment6.getClass();
                // The match is exact and case-sensitive; any other status, such as "Expired",
                // leaves the screen unchanged.
                if (history.getStatus().equals("expired")) {
                    mainFragment6.viewModel.requestExpiredStatus();
                    // The ActionObserver is bound to the view lifecycle, so it stops receiving
                    // once the fragment's view is destroyed; a new one is attached for each
                    // expired value.
                    mainFragment6.viewModel.expiredResult.observe(mainFragment6.getViewLifecycleOwner(), new ActionObserver(mainFragment6, 2));
                }
                break;
        }
    }

    public ContentListObserver(MainFragment mainFragment, int i) {
        this.kind = i;
        this.fragment = mainFragment;
    }
}
