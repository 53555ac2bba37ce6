/*
 * Receives each value delivered to this lifecycle Observer and hands it to the branch chosen by an
 * integer type, acting on a target object; both are fixed at construction. Types 0 to 14 pass the
 * cast target and value to static methods on checkout and payment views and activities. Types 15
 * to 17 feed paged lists to three fragments. Types 18 to 23 drive login, payment, season episodes,
 * profile editing, related series and a streaming details screen, and any other type updates a
 * download row's progress. The type 23 branch also starts up to two network requests through
 * RxJava and registers further LiveData observers, so one emission there fans out into more
 * callbacks.
 */
package com.paypal.android.platform.authsdk.captcha.ui;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import account.LoginResponse;

import adapters.EpisodesAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.p_2;
import androidx.appcompat.widget.q_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amazon.device.ads.x_2;
import com.applovin.exoplayer2.h.l0_2;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardBody;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivity;
import com.stripe.android.view.PaymentMethodsActivity;
import com.pritavan.R;
import com.pritavan.ui.login.LoginActivity;
import com.pritavan.ui.payment.PaymentStripe;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.profile.EditProfileActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.settings.SettingsActivity;
import com.pritavan.ui.streaming.StreamingetailsActivity;
import com.pritavan.ui.viewmodels.LoginViewModel;
import com.pritavan.ui.viewmodels.StreamingDetailViewModel;

import callbacks.ValueSetter;

import databinding.ItemDownloadBinding;

import discover.PagedGridFragment;
import discover.PagedLatestFragment;
import discover.PagedListFragment;

import downloads.DownloadsAdapter;

import episodes.EpisodeItem;

import handlers.ErrorConsumer;

import genres.Genre;

import java.util.List;

import app.ui.listeners.ClickDispatcher2;
import callbacks.MediaClickListener;

import settings.AppSettings;
import managers.TokenManager;

import media.AnimeItem;
import app.media.MediaItem;

import entities.DownloadInfo;
import watchlist.WatchlistItem;

import details.ActivityObserver;

import data.AnimeRepository;

import resource.Resource;

import app.models.HomeResponse;


import utils.ErrorDialogs;
import utils.Tools;

import androidx.paging.PagedList;

import yj.m_2;


// Dispatches LiveData changes to the handler selected by type.
public final class a_2 implements Observer {
    /**
     * Picks the branch; anything outside 0 to 23 reaches the default branch, which casts the
     * target to DownloadsAdapter.ViewHolder.
     */
    public final int type;
    /**
     * Must be an instance of the class the chosen branch casts to, or onChanged throws
     * ClassCastException on the first value.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        // Each case ends in return, so branches never run into one another.
        switch (this.type) {
            case 0:
                CaptchaChallengeFragment.p((CaptchaChallengeFragment) this.target, (Result) obj);
                return;
            case 1:
                PayPalAddCardBody.b((PayPalAddCardBody) this.target, (AddCardLoadingState) obj);
                return;
            case 2:
                PayPalBillingAgreementsInfoHeader.e((PayPalBillingAgreementsInfoHeader) this.target, (BaInfoHeaderState) obj);
                return;
            case 3:
                PayPalConversionRateInfoView.f((PayPalConversionRateInfoView) this.target, (String) obj);
                return;
            case 4:
                PayPalCompoundHeaderView.a((PayPalCompoundHeaderView) this.target, (Boolean) obj);
                return;
            case 5:
                PayPalEnterLoadingSpinner.a((PayPalEnterLoadingSpinner) this.target, (Boolean) obj);
                return;
            case 6:
                PayPalPoliciesAndRightsLinkView.e((PayPalPoliciesAndRightsLinkView) this.target, (Boolean) obj);
                return;
            case 7:
                ShippingView.p((ShippingView) this.target, (Boolean) obj);
                return;
            case 8:
                AvailablePpBalanceView.k((AvailablePpBalanceView) this.target, (AvailableBalanceState) obj);
                return;
            case 9:
                GooglePayPaymentMethodLauncherActivity.n((GooglePayPaymentMethodLauncherActivity) this.target, (GooglePayPaymentMethodLauncher.Result) obj);
                return;
            case 10:
                PaymentSheetActivity.B((PaymentSheetActivity) this.target, (Boolean) obj);
                return;
            case 11:
                BaseSheetActivity.u((BaseSheetActivity) this.target, (Boolean) obj);
                return;
            case 12:
                ChallengeFragment.o((ChallengeFragment) this.target, (String) obj);
                return;
            case 13:
                AddPaymentMethodActivity.o((AddPaymentMethodActivity) this.target, (m_2) obj);
                return;
            case 14:
                PaymentMethodsActivity.o((PaymentMethodsActivity) this.target, (String) obj);
                return;
            case 15: {
                PagedListFragment fragment = (PagedListFragment) this.target;
                PagedList pages = (PagedList) obj;
                // The three paged-list branches differ only in the fragment class they cast to;
                // each passes the new list to the adapter held in that fragment's binding.
                fragment.binding.mediaAdapter.submitPages(pages);
                return;
            }
            case 16: {
                PagedGridFragment fragment = (PagedGridFragment) this.target;
                PagedList pages = (PagedList) obj;
                fragment.binding.mediaAdapter.submitPages(pages);
                return;
            }
            case 17: {
                PagedLatestFragment fragment = (PagedLatestFragment) this.target;
                PagedList pages = (PagedList) obj;
                fragment.binding.mediaAdapter.submitPages(pages);
                return;
            }
            case 18: {
                LoginActivity activity = (LoginActivity) this.target;
                Resource resource = (Resource) obj;
                // The loading layout is shown before the status is checked; only a SUCCESS status
                // stores the token and calls onLoginSuccess, leaving the loader on screen.
                activity.hideKeyboard();
                activity.binding.loginForm.setVisibility(View.GONE);
                activity.binding.loader.setVisibility(View.VISIBLE);
                if (resource.status == Resource.Status.SUCCESS) {
                    TokenManager tokenManager = activity.tokenManager;
                    LoginResponse response = (LoginResponse) resource.data;
                    tokenManager.saveToken(response);
                    activity.onLoginSuccess();
                } else {
                    // Any status other than SUCCESS restores the form, hides the loader and shows
                    // the login error dialog.
                    activity.binding.loginForm.setVisibility(View.VISIBLE);
                    activity.binding.loader.setVisibility(View.GONE);
                    ErrorDialogs.showLoginError(activity);
                }
                return;
            }
            case 19: {
                PaymentStripe stripe = (PaymentStripe) this.target;
                Resource resource = (Resource) obj;
                // Only SUCCESS opens the confirmation dialog. Every other status brings the pay
                // button back, hides the loader and shows the payment error dialog.
                if (resource.status == Resource.Status.SUCCESS) {
                    stripe.binding.payButton.setVisibility(View.GONE);
                    stripe.binding.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(stripe);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Not cancelable, so pressing Back or touching outside the dialog leaves it
                    // open.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = q_2.c(0, dialog.getWindow());
                    x_2.f(dialog, params);
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog window sizes itself
                    // to its content in both directions.
                    params.width = -2;
                    params.height = -2;
                    dialog.findViewById(R.id.btn_start_watching)
                            .setOnClickListener(new com.facebook.internal.k_2(stripe, 15));
                    dialog.show();
                    // The attributes are applied after show(), once the dialog's window is on
                    // screen.
                    dialog.getWindow().setAttributes(params);
                } else {
                    stripe.binding.payButton.setVisibility(View.VISIBLE);
                    stripe.binding.loader.setVisibility(View.GONE);
                    ErrorDialogs.showPaymentError(stripe);
                }
                return;
            }
            case 20: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                EpisodeItem item = (EpisodeItem) obj;
                // Builds the episode list like the main episodes adapter, but reads the list from
                // the emitted EpisodeItem and stores the new adapter in seasonEpisodesAdapter,
                // which setAdapter then puts in place of the recycler's current adapter.
                List<EpisodeItem> episodes = item.getEpisodes();
                player.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(player));
                player.binding.episodesRecycler.setHasFixedSize(true);
                EpisodesAdapter adapter = new EpisodesAdapter();
                player.seasonEpisodesAdapter = adapter;
                EasyPlexMainPlayer mainPlayer = player.mainPlayer;
                AppSettings settingsManager = player.settingsManager;
                // Every adapter field, mainPlayer included, is set before setAdapter attaches the
                // adapter, so its first bind sees them all.
                adapter.items = episodes;
                adapter.context = player;
                adapter.settingsManager = settingsManager;
                adapter.notifyDataSetChanged();
                adapter.mainPlayer = mainPlayer;
                player.binding.episodesRecycler.setAdapter(player.seasonEpisodesAdapter);
                return;
            }
            case 21: {
                EditProfileActivity activity = (EditProfileActivity) this.target;
                Resource resource = (Resource) obj;
                // On SUCCESS a toast appears, settings opens and this screen finishes. On any
                // other status the update button returns, the loader hides and a failure toast
                // appears, with the screen left open.
                if (resource.status == Resource.Status.SUCCESS) {
                    Toast.makeText(activity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    activity.finish();
                } else {
                    activity.binding.updateButton.setVisibility(View.VISIBLE);
                    activity.binding.loader.setVisibility(View.GONE);
                    Toast.makeText(activity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 22: {
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                HomeResponse response = (HomeResponse) obj;
                // The related list is replaced with the response's items; the adapter also
                // receives the activity and both managers on each call.
                activity.relatedAdapter.setItems(response.getItems(), activity, activity.tokenManager, activity.settingsManager);
                return;
            }
            case 23: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                MediaItem media = (MediaItem) obj;
                // A history entry is rebuilt from the media on each emission, with the media id
                // filling two of its fields.
                activity.history = new AnimeItem(media.getId(), media.getId(), media.getPosterPath(), media.getTitle(), media.getBackdropPath(), "");
                String posterPath = media.getPosterPath();
                // Loads the poster URL as a bitmap into the backdrop view. It is center-cropped,
                // shows the overlay colour until ready, caches both source and transformed images
                // on disk, and fades in.
                Glide.with(activity.getApplicationContext()).asBitmap().load(posterPath).centerCrop()
                        .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(activity.binding.imageBackdrop);
                String title = media.getTitle();
                String id = media.getId();
                activity.binding.textTitle.setText(title);
                // Title and id are read once and captured by the comments button's listener.
                activity.binding.commentsButton.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.b_2(3, activity, title, id));
                String overview = media.getOverview();
                activity.binding.textOverview.setText(overview);
                // Each genre overwrites both the text and genreName, so the last one wins: genres
                // Drama then Action leave Action shown. An empty list leaves both unchanged.
                for (Genre genre : media.getGenres()) {
                    activity.binding.textGenre.setText(genre.getName());
                    activity.genreName = genre.getName();
                }
                // finishAffinity only asks this activity and those below it in the task to close;
                // it does not return early, so the code below still runs.
                if (!activity.isVerified) {
                    activity.finishAffinity();
                }
                activity.binding.backButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.c_2(activity, 14));
                // The id must parse as an int; a value such as "abc" throws NumberFormatException
                // before the related request is built.
                int streamId = Integer.parseInt(media.getId());
                StreamingDetailViewModel viewModel = activity.viewModel;
                String apiKey = viewModel.settingsManager.getSettings().apiKey;
                Single<HomeResponse> request = viewModel.mediaRepository.service.getRelatedStreams(streamId, apiKey);
                // This io scheduler is reused below for the favorite request.
                Scheduler scheduler = Schedulers.io();
                // The request is scheduled on Schedulers.io() before subscribing. Results go into
                // relatedStreams, and errors go to the view model's error consumer.
                Single scheduledRequest = request.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                MutableLiveData<HomeResponse> relatedStreams = viewModel.relatedStreams;
                ValueSetter onSuccess = new ValueSetter(relatedStreams, 10);
                ErrorConsumer onError = new ErrorConsumer(viewModel, 21);
                ConsumerSingleObserver requestObserver = new ConsumerSingleObserver<>(onSuccess, onError);
                scheduledRequest.subscribe(requestObserver);
                // Keeping the observer in the view model's CompositeDisposable lets clearing that
                // container cancel the request if it is still running.
                viewModel.compositeDisposable.add(requestObserver);
                // A new observer is added on each emission of this branch. It is tied to the
                // activity's lifecycle, so LiveData drops it when the activity is destroyed.
                activity.viewModel.relatedStreams.observe(activity,
                        new com.paypal.android.platform.authsdk.authcommon.ui.webview.b_2(activity, 25));
                String views = media.getViews();
                // The views string is parsed as an int and formatted by Tools.formatCount, then
                // appended straight after the label with no separator.
                activity.binding.textViews.setText(activity.getString(R.string.views)
                        + Tools.formatCount(Integer.valueOf(Integer.parseInt(views))));
                if (!activity.isVerified) {
                    activity.finishAffinity();
                }
                // A result other than 1 loads an interstitial ad and a banner ad; exactly 1 hides
                // all three ad containers instead.
                if (p_2.a(activity.authManager) != 1) {
                    Tools.loadInterstitialAd(activity.settingsManager, activity, activity.adsManager);
                    Tools.loadBannerAd(activity.settingsManager, activity, null, null, null, activity.binding);
                } else {
                    activity.binding.adContainer.setVisibility(View.GONE);
                    activity.binding.bannerContainer.setVisibility(View.GONE);
                    activity.binding.nativeAdContainer.setVisibility(View.GONE);
                }
                // Only a premium value of exactly 1 shows the badge; 0 or any other number hides
                // it.
                if (media.getPremium() == 1) {
                    activity.binding.premiumBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.premiumBadge.setVisibility(View.GONE);
                }
                activity.binding.shareButton.setOnClickListener(new MediaClickListener(11, activity, media));
                activity.binding.favoriteButton.setOnClickListener(new com.google.android.material.snackbar.a_2(11, activity, media));
                // The server is asked only when the online-favorites setting equals 1 and an
                // access token exists; otherwise the local favorites table decides which icon to
                // show.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
                    // Favorite state comes from the server for signed-in users.
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String mediaId = media.getId();
                    Single favoriteRequest = loginViewModel.authRepository.service.checkStreamFavorite(mediaId).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                    MutableLiveData<WatchlistItem> favoriteStatus = loginViewModel.favoriteStatus;
                    ValueSetter onFavorite = new ValueSetter(favoriteStatus, 1);
                    l0_2 onFavoriteError = new l0_2(loginViewModel, 16);
                    ConsumerSingleObserver favoriteObserver = new ConsumerSingleObserver<>(onFavorite, onFavoriteError);
                    favoriteRequest.subscribe(favoriteObserver);
                    // As with the related request, the subscription is kept in the view model's
                    // CompositeDisposable and the result arrives through favoriteStatus, observed
                    // for this activity's lifecycle.
                    loginViewModel.compositeDisposable.add(favoriteObserver);
                    activity.loginViewModel.favoriteStatus.observe(activity, new ActivityObserver(activity, 20));
                } else {
                    AnimeRepository repository = activity.animeRepository;
                    int favoriteId = Integer.parseInt(media.getId());
                    // This lookup is a direct DAO call on the thread running onChanged, which
                    // LiveData makes the main thread.
                    if (repository.favoritesDao.isFavorite(favoriteId)) {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                activity.binding.playButton.setOnClickListener(new ClickDispatcher2(18, activity, media));
                // The loader is hidden and the content and play button shown only after every
                // field and listener above is set.
                activity.binding.loader.setVisibility(View.GONE);
                activity.binding.content.setVisibility(View.VISIBLE);
                activity.binding.playButton.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                // The target must be a download row's ViewHolder, and the value a DownloadInfo,
                // which may be null.
                DownloadsAdapter.ViewHolder holder = (DownloadsAdapter.ViewHolder) this.target;
                DownloadInfo info = (DownloadInfo) obj;
                ItemDownloadBinding binding = holder.binding;
                // A null info, or a null downloaded-byte count, skips straight to hiding the
                // progress text.
                if (info != null && info.getDownloadedBytes() != null) {
                    // Progress appears only when the tracker's active download has a media id
                    // equal to this info's id, and the info's type equals the key
                    // Tools.getMediaKey gives for the adapter's media.
                    DownloadsAdapter adapter = holder.adapter;
                    // Only show progress for the download that belongs to this item.
                    if (adapter.progressTracker.getActiveDownload().getMediaId() != null
                            && adapter.progressTracker.getActiveDownload().getMediaId().intValue() == info.getMediaId()
                            && info.getType().equals(Tools.getMediaKey(adapter.media))) {
                        // Progress is downloaded bytes times 100 over total bytes: 25,000,000 of
                        // 100,000,000 gives 25.0, shown as 25. Both counts are read as long.
                        // A zero total gives NaN (cast to 0) or Infinity (cast to
                        // Integer.MAX_VALUE).
                        double progress = info.getDownloadedBytes().longValue() * 100.0 / info.getTotalBytes().longValue();
                        binding.progressContainer.setVisibility(View.VISIBLE);
                        // The int cast drops the fraction, so 25.9 shows as 25.
                        binding.progressBar.setProgress((int) progress);
                        String size = Tools.formatBytes(x_2.a(info, info.getTotalBytes()), true);
                        binding.progressText.setText(size);
                        binding.progressText.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // Every path that does not show progress hides only the text; the progress
                // container and bar keep whatever visibility they already had.
                binding.progressText.setVisibility(View.GONE);
                return;
            }
        }
    }

    /**
     * Target comes first and type second; both are final, so an instance serves one branch for its
     * whole life.
     */
    public a_2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
