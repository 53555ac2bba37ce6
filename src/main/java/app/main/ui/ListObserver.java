/*
 * Each home-screen branch replaces an adapter's data, notifies it, and then sets section
 * visibility, except the featured slider, which is shown whatever its item count. The featured
 * branch also sets the fragment's commentsLoaded flag and swaps the loader for the layout. The
 * PaymentStatus branch is the observer PaymentObserver attaches to stripeResult; a non-positive
 * code starts a trial-status request and attaches a DialogObserver of kind 3 to its result.
 */
package app.main.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import ad.PaymentStatus;
import managers.AdHelper;
import settings.AppSettings;
import app.casters.Caster;
import app.featured.CommentItem;
import data.AnimeRepository;
import data.authRepository;
import data.repository;
import app.media.MediaItem;
import app.models.HomeResponse;
import app.ui.CommentClickHandler;
import app.ui.MediaListAdapter2;
import app.ui.PopularCasterAdapter;

/**
 * Observer for several MainFragment sources, picked by kind: 0 is recommended, 1 is popular
 * casters, 2 is the featured slider and any other kind takes a PaymentStatus.
 */
public final class ListObserver implements Observer {
    /**
     * Selects the branch in onChanged; the delivered value must have the type that branch casts
     * to.
     */
    public final int kind;
    public final MainFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                HomeResponse result = (HomeResponse) value;
                MainFragment mainFragment = fragment;
                MediaListAdapter2 mediaListAdapter2 = mainFragment.mediaListAdapter2;
                List<MediaItem> result2 = result.getRecommended();
                androidx.fragment.app.FragmentActivity activity = mainFragment.requireActivity();
                mediaListAdapter2.items = result2;
                mediaListAdapter2.context = activity;
                mainFragment.mediaListAdapter2.notifyDataSetChanged();
                // The count is read after notifyDataSetChanged, so it reflects the list just set;
                // zero hides the recommended title and layout.
                if (mainFragment.mediaListAdapter2.getItemCount() == 0) {
                    mainFragment.binding.recommendedTitle.setVisibility(View.GONE);
                    mainFragment.binding.recommendedLayout.setVisibility(View.GONE);
                } else {
                    mainFragment.binding.recommendedTitle.setVisibility(View.VISIBLE);
                    mainFragment.binding.recommendedLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                HomeResponse result3 = (HomeResponse) value;
                MainFragment mainFragment3 = fragment;
                PopularCasterAdapter popularCasterAdapter = mainFragment3.popularCasterAdapter;
                // Popular casters arrive as Caster objects rather than MediaItem, so this adapter
                // holds a different item type from the other lists.
                List<Caster> result4 = result3.getPopularCasters();
                androidx.fragment.app.FragmentActivity activity3 = mainFragment3.requireActivity();
                popularCasterAdapter.items = result4;
                popularCasterAdapter.context = activity3;
                mainFragment3.popularCasterAdapter.notifyDataSetChanged();
                if (mainFragment3.popularCasterAdapter.getItemCount() == 0) {
                    mainFragment3.binding.popularCastersTitle.setVisibility(View.GONE);
                    mainFragment3.binding.popularCastersLayout.setVisibility(View.GONE);
                } else {
                    mainFragment3.binding.popularCastersTitle.setVisibility(View.VISIBLE);
                    mainFragment3.binding.popularCastersLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                HomeResponse result5 = (HomeResponse) value;
                MainFragment mainFragment5 = fragment;
                CommentClickHandler commentClickHandler = mainFragment5.commentClickHandler;
                // getFeatured returns CommentItem entries, the item type CommentClickHandler
                // holds.
                List<CommentItem> result6 = result5.getFeatured();
                androidx.fragment.app.FragmentActivity activity4 = mainFragment5.requireActivity();
                AnimeRepository animeRepository = mainFragment5.animeRepository;
                AppSettings playerState = mainFragment5.playerState;
                AppSettings appSettings = mainFragment5.settings;
                AdHelper adHelper = mainFragment5.adHelper;
                repository repository = mainFragment5.repository;
                authRepository authRepository = mainFragment5.authRepository;
                // The featured slider receives its list together with the repositories, player
                // state, settings and ad helper, all set before notifyDataSetChanged.
                commentClickHandler.items = result6;
                commentClickHandler.context = activity4;
                commentClickHandler.animeRepository = animeRepository;
                commentClickHandler.playerState = playerState;
                commentClickHandler.appSettings = appSettings;
                commentClickHandler.adHelper = adHelper;
                commentClickHandler.repository = repository;
                commentClickHandler.authRepository = authRepository;
                commentClickHandler.notifyDataSetChanged();
                // The flag is set on every featured delivery, even an empty one, and the layout is
                // shown regardless of item count.
                mainFragment5.commentsLoaded = true;
                mainFragment5.binding.commentsLayout.setVisibility(View.VISIBLE);
                mainFragment5.binding.commentsLoader.setVisibility(View.GONE);
                break;
            default:
                // Reached for kind 3 and any other value outside 0 to 2.
                PaymentStatus status = (PaymentStatus) value;
                MainFragment mainFragment7 = fragment;
                mainFragment7.getClass();
                // A code of 0 or -1 starts the trial request; 1 or more leaves the screen as it
                // is.
                if (status.getCode().intValue() <= 0) {
                    mainFragment7.viewModel.requestTrialStatus();
                    // The DialogObserver is bound to the view lifecycle, and a new one is attached
                    // for each qualifying value.
                    mainFragment7.viewModel.trialResult.observe(mainFragment7.getViewLifecycleOwner(), new DialogObserver(mainFragment7, 3));
                    break;
                }
                break;
        }
    }

    public ListObserver(MainFragment mainFragment, int i) {
        this.kind = i;
        this.fragment = mainFragment;
    }
}
