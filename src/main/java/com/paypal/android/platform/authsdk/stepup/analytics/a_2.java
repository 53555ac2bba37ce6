/*
 * Routes each LiveData value to one handler, chosen by the integer tag in a, together with the
 * target object in b. Tags 0 to 14 pass the target and value to a static method on another class.
 * The remaining tags do the work here: they toggle a favorite icon, fill a cast details screen and
 * start its credits and profile loads, submit paged lists, bind a season list, or seek a player to
 * a saved position. The constructor fixes both fields, so each instance always uses one handler.
 * The caller must pair each tag with a target and a value of the types its case casts to, or the
 * cast throws ClassCastException.
 */
package com.paypal.android.platform.authsdk.stepup.analytics;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ae.CastListAdapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.casters.Caster;
import profile.TwitterProfile;

import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaToggleState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalPoliciesView;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentAuthWebViewActivity;
import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.casts.CastDetailsActivity;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.Single;

import ef.SeriesFragment;
import userlists.SeriesRequestHandler;

import downloads.DownloadProgress;
import watchlist.WatchlistItem;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.List;

import playerstate.EasyPlexPlayerState;

import handlers.ErrorConsumer;
import callbacks.ValueSetter;

import utils.SpacingItemDecoration;
import utils.MediaUtils;

import data.AnimeRepository;


import androidx.paging.PagedList;

import yj.AddressSearchState;

import ze.MovieSourceFunction;
import ze.SeriesFooterHolder;
import ze.SeriesHeaderHolder;
import ze.SeriesRowHolder;

public final class a_2 implements Observer {
    // Selects which handler receives the observed value.
    public final int a;
    /**
     * Receiver for the chosen handler. Its runtime type must match the cast in the case picked by
     * a; for example, tag 16 needs a CastDetailsActivity.
     */
    public final Object b;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Any tag above 20, or any negative tag, falls to the default branch, which treats the
        // target as the player activity.
        switch (this.a) {
            case 0:
                StepUpAnalyticsViewModel.b((StepUpAnalyticsViewModel) this.b, (StepUpEvent) obj);
                return;
            case 1:
                PYPLAddCardFragment.n((PYPLAddCardFragment) this.b, (AddCardAlertViewState) obj);
                return;
            case 2:
                PayPalAddressBookInfoView.f((PayPalAddressBookInfoView) this.b, (ShippingAddress) obj);
                return;
            case 3:
                PayPalNewShippingAddressSearchView.d((PayPalNewShippingAddressSearchView) this.b, (AddressSearchState) obj);
                return;
            case 4:
                PayPalBillingAgreementsToggle.e((PayPalBillingAgreementsToggle) this.b, (BaToggleState) obj);
                return;
            case 5:
                PayPalContinueButton.e((PayPalContinueButton) this.b, (ContingencyEventsModel) obj);
                return;
            case 6:
                PayPalCurrencyConversionView.g((PayPalCurrencyConversionView) this.b, (Boolean) obj);
                return;
            case 7:
                PayPalExpandedCartDetails.i((PayPalExpandedCartDetails) this.b, (ContingencyEventsModel) obj);
                return;
            case 8:
                AvailablePpBalanceView.b((AvailablePpBalanceView) this.b, (Boolean) obj);
                return;
            case 9:
                HomeFragment.q((HomeFragment) this.b, (AddCardAlertViewState) obj);
                return;
            case 10:
                PayPalShippingMethodsInfoView.b((PayPalShippingMethodsInfoView) this.b, (List) obj);
                return;
            case 11:
                PayPalPoliciesView.a((PayPalPoliciesView) this.b, (UserState) obj);
                return;
            case 12:
                BaseAddPaymentMethodFragment.m((BaseAddPaymentMethodFragment) this.b, (Boolean) obj);
                return;
            case 13:
                // The target for this tag is the ImageView itself, not a fragment, and the value
                // is the Bitmap handed to it.
                ChallengeFragment.q((ImageView) this.b, (Bitmap) obj);
                return;
            case 14:
                PaymentAuthWebViewActivity.n((PaymentAuthWebViewActivity) this.b, (Boolean) obj);
                return;
            case 15:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.b;
                WatchlistItem watchlistItem = (WatchlistItem) obj;
                // Only the exact status string "1" counts as in favorite. A null or any other
                // status takes the branch below, so the flag and the icon always change together.
                if ("1".equals(watchlistItem.getStatus())) {
                    animeDetailsActivity.inFavorite = true;
                    animeDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                animeDetailsActivity.inFavorite = false;
                animeDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                return;
            case 16:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.b;
                Caster caster = (Caster) obj;
                String name = caster.getName();
                castDetailsActivity.binding.nameText.setText(name);
                String profilePath = caster.getProfilePath();
                MediaUtils.loadImage(castDetailsActivity, castDetailsActivity.binding.profileImage, profilePath);
                String subtitle = caster.getSubtitle();
                String description = caster.getDescription();
                int gender = caster.getGender();
                castDetailsActivity.binding.subtitleText.setText(subtitle);
                // A gender of 1 shows "Actress". Every other value, including 0, shows "Actor".
                if (gender == 1) {
                    castDetailsActivity.binding.genderText.setText("Actress");
                } else {
                    castDetailsActivity.binding.genderText.setText("Actor");
                }
                castDetailsActivity.binding.descriptionText.setText(description);
                int castId = caster.getId();
                CastListAdapter castListAdapter = new CastListAdapter(castDetailsActivity);
                castDetailsActivity.binding.creditsList.setHasFixedSize(true);
                castDetailsActivity.binding.creditsList.setNestedScrollingEnabled(false);
                // Orientation 0 is RecyclerView's horizontal constant; false keeps the items in
                // normal, not reversed, order.
                castDetailsActivity.binding.creditsList.setLayoutManager(new LinearLayoutManager(castDetailsActivity, 0, false));
                castDetailsActivity.binding.creditsList.addItemDecoration(new SpacingItemDecoration(1, MediaUtils.dpToPx(castDetailsActivity, 0)));
                castDetailsActivity.binding.creditsList.setAdapter(castListAdapter);
                // The cast id is stored before the switchMap observer is attached, so the mapped
                // source already has an id to load credits for when observation starts. The
                // adapter built above goes into the credits observer, which is how the loaded
                // results reach this list.
                castDetailsActivity.viewModel.selectedCastId.setValue(String.valueOf(castId));
                Transformations.switchMap(castDetailsActivity.viewModel.selectedCastId, new MovieSourceFunction(castDetailsActivity.viewModel, 1)).observe(castDetailsActivity, new com.stripe.android.paymentsheet.c_2(2, castDetailsActivity, castListAdapter));
                final MovieDetailViewModel movieDetailViewModel = castDetailsActivity.viewModel;
                int profileId = caster.getId();
                AnimeRepository animeRepository = movieDetailViewModel.repository;
                // The profile request runs on the io scheduler and its result is delivered on the
                // Android main thread, so the success and error callbacks can touch LiveData and
                // views directly.
                Single profileRequest = animeRepository.service.fetchCastProfile(profileId, movieDetailViewModel.settingsManager.getSettings().getApiKey()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                final MutableLiveData<TwitterProfile> castProfile = movieDetailViewModel.castProfile;
                // On success, this setter writes the fetched profile into castProfile; failures go
                // to the ErrorConsumer built from the same view model.
                ValueSetter<TwitterProfile> streamHostOwner = new ValueSetter<>(castProfile, 3);
                ErrorConsumer detailMapper = new ErrorConsumer(movieDetailViewModel, 1);
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(streamHostOwner, detailMapper);
                profileRequest.subscribe(observer);
                // The observer is also a Disposable, and keeping it in the view model's
                // disposables lets it be disposed together with the other subscriptions held
                // there.
                movieDetailViewModel.disposables.add(observer);
                // Profile results reach the screen only through this observer on castProfile, not
                // from the request subscription above.
                castDetailsActivity.viewModel.castProfile.observe(castDetailsActivity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(castDetailsActivity, 15));
                int views = caster.getViews();
                // The views label is the resource string followed directly by the formatted count,
                // with no separator added between them.
                castDetailsActivity.binding.viewsText.setText(String.format("%s%s", castDetailsActivity.getString(R.string.views), MediaUtils.formatCount(Integer.valueOf(views))));
                return;
            case 17:
                SeriesHeaderHolder seriesHeaderHolder = (SeriesHeaderHolder) this.b;
                PagedList headerPage = (PagedList) obj;
                seriesHeaderHolder.host.adapter.submitList(headerPage);
                return;
            case 18:
                SeriesRowHolder seriesRowHolder = (SeriesRowHolder) this.b;
                PagedList rowPage = (PagedList) obj;
                // A null page is skipped here, so the adapter keeps the list it already had.
                if (rowPage != null) {
                    seriesRowHolder.host.adapter.submitList(rowPage);
                }
                return;
            case 19:
                SeriesFooterHolder seriesFooterHolder = (SeriesFooterHolder) this.b;
                PagedList footerPage = (PagedList) obj;
                seriesFooterHolder.host.adapter.submitList(footerPage);
                return;
            case 20:
                SeriesFragment seriesFragment = (SeriesFragment) this.b;
                List seasons = (List) obj;
                SeriesRequestHandler seriesRequestHandler = seriesFragment.seriesAdapter;
                FragmentActivity fragmentActivity = seriesFragment.requireActivity();
                // The adapter's items and activity are set before notifyDataSetChanged, so the
                // refresh draws the new season list.
                seriesRequestHandler.items = seasons;
                seriesRequestHandler.activity = fragmentActivity;
                seriesRequestHandler.notifyDataSetChanged();
                seriesFragment.binding.listView.setAdapter(seriesFragment.seriesAdapter);
                // emptyView is attached after the adapter, so the list shows it whenever the
                // adapter has no seasons.
                seriesFragment.binding.listView.setEmptyView(seriesFragment.binding.emptyView);
                return;
            default:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.b;
                DownloadProgress downloadProgress = (DownloadProgress) obj;
                // A null progress value returns without seeking, so playback stays wherever it is.
                if (downloadProgress != null) {
                    if (downloadProgress.getMediaId() != null) {
                        // The saved position is used only when its media id matches the player's
                        // current media id and its user key matches the current user's key. Any
                        // mismatch falls through to a restart at 0.
                        if (downloadProgress.getMediaId().equals(((EasyPlexPlayerState) easyPlexMainPlayer.getPlayerState()).getMediaId()) && MediaUtils.getUserKey(easyPlexMainPlayer).equals(downloadProgress.getUserKey())) {
                            // A negative saved position is clamped to the start. For example, -5
                            // seeks to 0, while 12000 seeks to 12000.
                            if (downloadProgress.getPosition().intValue() < 0) {
                                easyPlexMainPlayer.player.seekTo(0L);
                                return;
                            } else {
                                easyPlexMainPlayer.player.seekTo(downloadProgress.getPosition().intValue());
                                return;
                            }
                        }
                        // Reached for progress that belongs to other media or another user.
                        easyPlexMainPlayer.player.seekTo(0L);
                        return;
                    }
                    // Progress with a null media id cannot be matched to the current media, so
                    // playback starts from 0.
                    easyPlexMainPlayer.player.seekTo(0L);
                    return;
                }
                return;
        }
    }

    /**
     * The arguments come in the order target, then tag, which is the reverse of the field order.
     */
    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
